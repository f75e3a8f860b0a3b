/*
 * Supplies the motor-specific parts of a claim screen as overrides: the layout, the product
 * filter, copying and clearing the vehicle fields of a picked policy, reading and clearing the
 * accident boxes, and the text they add to the screen, the subject and the mail. All state passes
 * through the VariableDeclare.CFH_ statics. That fixes the order of calls: readPolicyDetails or
 * clearPolicyDetails, and readClaimFields, must run before the text methods read those fields
 * back, or the text shows earlier or empty values.
 */
package vj.satyam.investments;

import android.database.Cursor;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Motor claim: the user picks a client holding a Motor policy
 * (DatabaseHandler.getCustomerName(name, "Motor")) and one of that client's policies
 * (getCustomerPolicyNo(policyNo, "Motor"), which also gives the vehicle's registration number,
 * year, model and sum insured), fills the accident fields (VariableDeclare.CFH_*), and Send Mail
 * opens a mail to the insurer's address of that policy (CFH_COMPANY_MAIL), the way
 * ViewServiceRequestActivity mails a request. Started from the client home with
 * SELECTED_INSURANCE "GI". The pickers and the mail are ClaimActivity's.
 */
public class VehicleClaimActivity extends ClaimActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_vehicle_claim;
    }

    @Override
    protected String productTab() {
        // This string is the product given to the client and policy lookups, so changing it
        // changes which clients and policies are offered.
        return "Motor";
    }

    @Override
    protected void clearPolicyDetails() {
        // The four fields are blanked together so that no value from a previously picked policy
        // survives into the next policy's text.
        VariableDeclare.CFH_REGISTRATION_NO = "";
        VariableDeclare.CFH_MANUFACTURING_YEAR = "";
        VariableDeclare.CFH_MODEL = "";
        VariableDeclare.CFH_SA = "";
    }

    /** The vehicle and the sum insured of the picked policy. */
    @Override
    protected void readPolicyDetails(Cursor cur) {
        // Values are taken as the cursor's text, so a numeric column such as the sum insured is
        // not rounded here.
        VariableDeclare.CFH_REGISTRATION_NO = cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO));
        VariableDeclare.CFH_MANUFACTURING_YEAR = cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_MANU_YEAR));
        VariableDeclare.CFH_MODEL = cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_MODEL));
        VariableDeclare.CFH_SA = cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_SA_AMT));
    }

    @Override
    protected String policyDetailsText() {
        // Gives three lines, each starting with a newline; for example, model M and year Y give
        // the middle line "Model : M (Y)".
        return "\nReg No : " + VariableDeclare.CFH_REGISTRATION_NO
                + "\nModel : " + VariableDeclare.CFH_MODEL + " (" + VariableDeclare.CFH_MANUFACTURING_YEAR + ")"
                + "\nSum Insured : " + VariableDeclare.CFH_SA;
    }

    @Override
    protected String subjectDetails() {
        // The trailing " - " separates the registration number from whatever follows it in the
        // subject.
        return "Reg No : " + VariableDeclare.CFH_REGISTRATION_NO + " - ";
    }

    @Override
    protected void readClaimFields() {
        // Each box is taken as typed, with no check or parsing.
        VariableDeclare.CFH_PLACE_OF_ACCIDENT = text(R.id.etPlaceOfAccident);
        VariableDeclare.CFH_ACCIDENT_DATE_TIME = text(R.id.etAccidentDateTime);
        VariableDeclare.CFH_GARAGE = text(R.id.etGarage);
        VariableDeclare.CFH_SURVEYOR = text(R.id.etSurveyor);
        VariableDeclare.CFH_ESTIMATE_AMOUNT = text(R.id.etEstimateAmount);
        // The CFH_ fields have no motor remarks of their own; the hospital remarks field serves both.
        VariableDeclare.CFH_HOSPITAL_REMARKS = text(R.id.etRemarks);
    }

    @Override
    protected String claimMailText() {
        // Opens with the sum insured, then two dashed headings followed by the vehicle lines and
        // the accident lines. Every value is concatenated as stored, so an empty field still
        // prints its label.
        String composeMail = "\nSum Insured : " + VariableDeclare.CFH_SA;
        composeMail += "\n\n----------VEHICLE DETAILS----------";
        composeMail += "\nRegistration No : " + VariableDeclare.CFH_REGISTRATION_NO;
        composeMail += "\nManufacturing Year : " + VariableDeclare.CFH_MANUFACTURING_YEAR;
        composeMail += "\nModel : " + VariableDeclare.CFH_MODEL;
        composeMail += "\n\n----------ACCIDENT DETAILS----------";
        composeMail += "\nPlace Of Accident : " + VariableDeclare.CFH_PLACE_OF_ACCIDENT;
        composeMail += "\nAccident Date & Time : " + VariableDeclare.CFH_ACCIDENT_DATE_TIME;
        composeMail += "\nGarage : " + VariableDeclare.CFH_GARAGE;
        composeMail += "\nSurveyor : " + VariableDeclare.CFH_SURVEYOR;
        composeMail += "\nEstimate Amount : " + VariableDeclare.CFH_ESTIMATE_AMOUNT;
        composeMail += "\nRemarks : " + VariableDeclare.CFH_HOSPITAL_REMARKS;
        return composeMail;
    }

    @Override
    protected void clearClaimFields() {
        // Clears the same six fields that readClaimFields fills, including the shared
        // CFH_HOSPITAL_REMARKS, so these remarks do not carry over to the next form that reads
        // that field.
        VariableDeclare.CFH_PLACE_OF_ACCIDENT = "";
        VariableDeclare.CFH_ACCIDENT_DATE_TIME = "";
        VariableDeclare.CFH_GARAGE = "";
        VariableDeclare.CFH_SURVEYOR = "";
        VariableDeclare.CFH_ESTIMATE_AMOUNT = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";
    }
}
