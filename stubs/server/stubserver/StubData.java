// Stand-in for the agency's server (the real one cannot be had here), written for this project:
// loading of its data file, the relative dates in it, numbers as plain text, and the small files it serves.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** Helpers of {@link StubServer}: data loading with date resolution, number text, generated files. */
public final class StubData {

    /** "@" then years/months/days to add, an optional ":day-of-month" (or ":L"), an optional " HH:mm:ss". */
    private static final Pattern DATE = Pattern.compile("@((?:[+-]?\\d+[ymd])*)(?::(\\d+|L))?( \\d\\d:\\d\\d:\\d\\d)?");
    private static final Pattern PART = Pattern.compile("([+-]?\\d+)([ymd])");

    private StubData() {
    }

    /**
     * The data file: system property stubserver.data, else stubs/server/data.json under the working
     * directory (the project root under Maven), else ../stubs/server/data.json.
     */
    public static File defaultFile() {
        String property = System.getProperty("stubserver.data");
        if (property != null && !property.isEmpty()) {
            return new File(property);
        }
        File file = new File("stubs/server/data.json");
        return file.exists() ? file : new File("../stubs/server/data.json");
    }

    /** Reads the data file and turns every "@..." date into yyyy-MM-dd (or yyyy-MM-dd HH:mm:ss) from today. */
    public static JSONObject load(File file, LocalDate today) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        try {
            return (JSONObject) resolve(new JSONObject(text), today);
        } catch (Exception e) {
            throw new IOException("bad data file " + file + ": " + e.getMessage(), e);
        }
    }

    private static Object resolve(Object value, LocalDate today) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                object.put(key, resolve(object.get(key), today));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                array.put(i, resolve(array.get(i), today));
            }
        } else if (value instanceof String && ((String) value).startsWith("@")) {
            return date((String) value, today);
        }
        return value;
    }

    /** Resolves one relative date such as "@-45y", "@2m:15", "@0m:L" or "@-3d 10:30:00". */
    public static String date(String token, LocalDate today) {
        Matcher matcher = DATE.matcher(token);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("bad relative date " + token);
        }
        int years = 0, months = 0, days = 0;
        Matcher part = PART.matcher(matcher.group(1));
        while (part.find()) {
            int n = Integer.parseInt(part.group(1).replace("+", ""));
            switch (part.group(2)) {
                case "y": years += n; break;
                case "m": months += n; break;
                default: days += n;
            }
        }
        LocalDate date = today.plusYears(years).plusMonths(months);
        if (matcher.group(2) != null) {
            int day = matcher.group(2).equals("L") ? date.lengthOfMonth()
                    : Math.min(Integer.parseInt(matcher.group(2)), date.lengthOfMonth());
            date = date.withDayOfMonth(day);
        }
        date = date.plusDays(days);
        return date + (matcher.group(3) == null ? "" : matcher.group(3));
    }

    /** A number as plain decimal text: 1234.0 -> "1234", 12.345 -> "12.35"; never an exponent. */
    public static String num(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A value as reply text: numbers plain, null/missing as "". */
    public static String text(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "";
        }
        if (value instanceof Number) {
            return num(((Number) value).doubleValue());
        }
        return value.toString();
    }

    /** Lenient number parse of a request argument ("1250.0", "1.25E7", "", "null" -> fallback). */
    public static double parse(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    /** A solid-colour image in the given ImageIO format ("png", "jpg", "bmp"). */
    public static byte[] image(Color color, int width, int height, String format) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(image, format, out)) {
            throw new IOException("no image writer for " + format);
        }
        return out.toByteArray();
    }

    /** A one-page PDF showing one line of text. */
    public static byte[] pdf(String line) {
        String stream = "BT /F1 14 Tf 20 70 Td (" + line.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 320 144] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
