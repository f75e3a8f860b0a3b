/*
 * Binds brochure records to grid cells and downloads their images off the main thread, with one
 * AsyncTask per bind run on the shared thread pool so downloads can overlap. Each image view's tag
 * holds the URL it is waiting for. The task checks that tag before applying its bitmap, so a late
 * download never lands in a cell that now shows another brochure. A tap builds a new dialog and
 * starts a separate download for the large image, which also reports failure through a status
 * line.
 */
package vj.satyam.investments.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import vj.satyam.investments.R;
import vj.satyam.investments.model.BrochureItems;

/**
 * Backs BrochureActivity's grid: each brochure shows its title and its small image, loaded from
 * its URL in the background; a tap opens a dialog that loads and shows the large image.
 */
public class BrochureAdapter extends BaseAdapter {

    private ArrayList<BrochureItems> productItemList;
    private Context mcontext;
    private LayoutInflater inflater = null;
    /**
     * Shared by all getView calls. It only points at the holder of the row currently being bound.
     */
    ViewHolder holder;

    public BrochureAdapter(ArrayList<BrochureItems> productItemsArray, Context context) {
        this.productItemList = productItemsArray;
        this.mcontext = context;
        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return productItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return productItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A null parent means the inflater does not apply the layout parameters of the row's
            // XML root.
            convertView = inflater.inflate(R.layout.row_brochure, null);

            Log.d("TAG", "POSITION : " + position);

            holder = new ViewHolder();
            holder.ivBrochureSmall = (ImageView) convertView.findViewById(R.id.ivBrochureSmall);
            holder.tvBrochureTitle = (TextView) convertView.findViewById(R.id.tvBrochureTitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvBrochureTitle.setText(productItemList.get(position).getBrochure_title());

        // The URL rides in the image view's tag: a recycled view whose row changed while its image
        // was loading then ignores the late image.
        String smallUrl = productItemList.get(position).getBrochure_small_url();
        holder.ivBrochureSmall.setTag(smallUrl);
        // Clearing the image first keeps the previous brochure's picture from showing in a
        // recycled cell while the new one downloads.
        holder.ivBrochureSmall.setImageDrawable(null);
        // A download starts on every bind, even a rebind of the same row, because no bitmap is
        // cached. With a null status view, a failed load just leaves the cell blank.
        new LoadImage(holder.ivBrochureSmall, null, smallUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLargeImage(position);
            }
        });

        return convertView;
    }

    /**
     * Opens the dialog with the brochure's title and loads its large image into it.
     */
    public void showLargeImage(int position) {
        // A new view and dialog are made on every tap, so each tap starts its own download of the
        // large image.
        View vLarge = inflater.inflate(R.layout.dialog_brochure_large, null);
        final Dialog dialog = new Dialog(mcontext, R.style.FullHeightDialog);
        dialog.setContentView(vLarge);
        dialog.setCancelable(true);

        ((TextView) vLarge.findViewById(R.id.tvBrochureLargeTitle)).setText(productItemList.get(position).getBrochure_title());
        ImageView ivBrochureLarge = (ImageView) vLarge.findViewById(R.id.ivBrochureLarge);
        String largeUrl = productItemList.get(position).getBrochure_large_url();
        // The tag is set before the download starts, so LoadImage's URL check passes for this
        // view.
        ivBrochureLarge.setTag(largeUrl);

        Button btnBrochureLargeClose = (Button) vLarge.findViewById(R.id.btnBrochureLargeClose);
        btnBrochureLargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // The dialog appears at once, and the image is filled in whenever its download finishes.
        dialog.show();

        new LoadImage(ivBrochureLarge, (TextView) vLarge.findViewById(R.id.tvBrochureLargeStatus), largeUrl)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetches an image over HTTP and decodes it. Gives null for a missing URL, a status other than
     * 200, a failed connection or data that is no image.
     */
    static Bitmap downloadImage(String imageUrl) {
        // Null, empty or whitespace-only URLs return here without opening a connection. The URL
        // that is opened is also trimmed.
        if (imageUrl == null || imageUrl.trim().equals("")) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl.trim()).openConnection();
            // Waits are bounded: 15 s to connect and 30 s between reads. A stalled server
            // therefore ends in an exception and a null result, instead of the unbounded waits
            // that the zero default timeouts would allow.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200, such as 404, returns null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                // decodeStream itself returns null for data it cannot decode, so that case needs
                // no separate check.
                return BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed even if decoding throws. The outer finally then disconnects
                // on every path, including the early returns.
                in.close();
            }
        } catch (Exception e) {
            // Malformed URLs, I/O failures and other exceptions are all logged the same way and
            // turned into null.
            Log.e("TAG", "Image " + imageUrl + " : " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Loads one image into an image view, if the view still shows the same URL when it arrives.
     * With a status view (the large image), the status reads "Loading..." until then and is hidden
     * on success or says the image could not be loaded.
     */
    class LoadImage extends AsyncTask<String, String, Bitmap> {
        ImageView imageView;
        TextView tvStatus;
        String imageUrl;

        LoadImage(ImageView imageView, TextView tvStatus, String imageUrl) {
            this.imageView = imageView;
            this.tvStatus = tvStatus;
            this.imageUrl = imageUrl;
        }

        @Override
        protected Bitmap doInBackground(String... args) {
            // The varargs are not used. The URL comes from the constructor, which is why the task
            // is executed with no arguments.
            return downloadImage(imageUrl);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread. A null URL, or a tag that now holds another URL, means the
            // view has moved on, so nothing is changed. For example, a cell bound to a.jpg and
            // then rebound to b.jpg drops a.jpg's late bitmap.
            if (imageUrl == null || !imageUrl.equals(imageView.getTag())) {
                return;
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                if (tvStatus != null) {
                    tvStatus.setVisibility(View.GONE);
                }
            } else if (tvStatus != null) {
                tvStatus.setText("The brochure could not be loaded. Please check the internet connection.");
            }
        }
    }

    /**
     * Caches a cell's image and title views, so a rebind skips the view lookups.
     */
    class ViewHolder {
        ImageView ivBrochureSmall;
        TextView tvBrochureTitle;
    }
}
