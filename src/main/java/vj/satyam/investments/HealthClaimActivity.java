/*
 * Fills in the health-specific hooks of ClaimActivity: which layout to show, which product tab
 * filters the client and policy pickers, and how the patient and hospital form turns into mail
 * text. The form's data travels through the CFH_ statics of VariableDeclare. readClaimFields
 * copies every field into them, claimMailText builds the body from them alone, and
 * clearClaimFields resets them. So the three methods must cover the same set of fields, and the
 * mail shows the form only after readClaimFields has run.
 */
package vj.satyam.investments;

import android.widget.RadioButton;

import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Health claim: the user picks a client holding a Health Insurance policy
 * (DatabaseHandler.getCustomerName(name, "Health")) and one of that client's policies
 * (getCustomerPolicyNo(policyNo, "Health")), fills the patient and hospital fields
 * (VariableDeclare.CFH_*), and Send Mail opens a mail to the insurer's address of that policy
 * (CFH_COMPANY_MAIL), the way ViewServiceRequestActivity mails a request. Started from the client
 * home with SELECTED_INSURANCE "GI". The pickers and the mail are ClaimActivity's.
 */
public class HealthClaimActivity extends ClaimActivity {

    /**
     * The layout has to contain every view id read in readClaimFields, rbNetworkNo included, or
     * the lookup there finds no view.
     */
    @Override
    protected int layoutId() {
        return R.layout.activity_health_claim;
    }

    @Override
    protected String productTab() {
        // "Health" is the tab string handed to the client and policy lookups, so only that
        // product's holders and policies are offered.
        return "Health";
    }

    /**
     * Copies each form field into its own static, one to one. A new field must also be added to
     * claimMailText and clearClaimFields.
     */
    @Override
    protected void readClaimFields() {
        VariableDeclare.CFH_PATIENT_NAME = text(R.id.etPatientName);
        VariableDeclare.CFH_PATIENT_AGE = text(R.id.etPatientAge);
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = text(R.id.etClaimDate);
        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = text(R.id.etPhotoIdNo);
        VariableDeclare.CFH_HOSPITAL_NAME = text(R.id.etHospitalName);
        VariableDeclare.CFH_HOSPITAL_ADDRESS = text(R.id.etHospitalAddress);
        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = text(R.id.etHospitalContactNo);
        // Only the No button is read. Unless it is checked the hospital counts as a network one,
        // so with neither button checked the value is YES, which is also what clearClaimFields
        // restores.
        VariableDeclare.CFH_HOSPITAL_NETWORK = ((RadioButton) findViewById(R.id.rbNetworkNo)).isChecked() ? "NO" : "YES";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = text(R.id.etAdmissionDateTime);
        VariableDeclare.CFH_HOSPITAL_DR_NAME = text(R.id.etDoctorName);
        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = text(R.id.etTypeOfDisease);
        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = text(R.id.etClaimNo);
        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = text(R.id.etRoomCategory);
        VariableDeclare.CFH_HOSPITAL_REMARKS = text(R.id.etRemarks);
    }

    /**
     * Builds two headed blocks of "Label : value" lines, patient first and then hospital, reading
     * each value from the statics and never from the views. The leading blank lines set the block
     * apart from any text placed before it.
     */
    @Override
    protected String claimMailText() {
        String composeMail = "\n\n----------PATIENT DETAILS----------";
        composeMail += "\nPatient Name : " + VariableDeclare.CFH_PATIENT_NAME;
        composeMail += "\nAge : " + VariableDeclare.CFH_PATIENT_AGE;
        composeMail += "\nClaim Date : " + VariableDeclare.CFH_PATIENT_CLAIM_DATE;
        composeMail += "\nPhoto ID No : " + VariableDeclare.CFH_PATIENT_PHOTO_ID_NO;
        composeMail += "\n\n----------HOSPITAL DETAILS----------";
        composeMail += "\nHospital Name : " + VariableDeclare.CFH_HOSPITAL_NAME;
        composeMail += "\nAddress : " + VariableDeclare.CFH_HOSPITAL_ADDRESS;
        composeMail += "\nContact No : " + VariableDeclare.CFH_HOSPITAL_CONTACT_NO;
        composeMail += "\nNetwork Hospital : " + VariableDeclare.CFH_HOSPITAL_NETWORK;
        composeMail += "\nAdmission Date & Time : " + VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME;
        composeMail += "\nDoctor Name : " + VariableDeclare.CFH_HOSPITAL_DR_NAME;
        composeMail += "\nType Of Disease : " + VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES;
        composeMail += "\nClaim No : " + VariableDeclare.CFH_HOSPITAL_CLAIM_NO;
        composeMail += "\nRoom Category : " + VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY;
        composeMail += "\nRemarks : " + VariableDeclare.CFH_HOSPITAL_REMARKS;
        return composeMail;
    }

    @Override
    protected void clearClaimFields() {
        VariableDeclare.CFH_PATIENT_NAME = "";
        VariableDeclare.CFH_PATIENT_AGE = "";
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = "";
        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = "";
        VariableDeclare.CFH_HOSPITAL_NAME = "";
        VariableDeclare.CFH_HOSPITAL_ADDRESS = "";
        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = "";
        // Reset to YES, not to empty, so a cleared state matches what readClaimFields records when
        // the No button is unchecked.
        VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
        VariableDeclare.CFH_HOSPITAL_DR_NAME = "";
        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = "";
        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = "";
        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";
    }
}
