/*
 * AsyncTask that makes a new certificate on a background thread and stores its bytes through
 * LocalDatabase under a name built from the current time. It then passes the stored record, or
 * null on any failure, to handleResult on the UI thread.
 */
package com.zalterix.antique.morlunk.service;

import android.content.Context;
import android.os.AsyncTask;

import com.morlunk.jumble.net.JumbleCertificateGenerator;
import com.zalterix.antique.R;
import com.zalterix.antique.morlunk.service.db.Database;
import com.zalterix.antique.morlunk.service.db.DatabaseCertificate;
import com.zalterix.antique.morlunk.service.db.LocalDatabase;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CertificateExportTask extends AsyncTask<Void,Void,DatabaseCertificate> {


    /**
     * Runs from year down to second, joined by hyphens, so names made in different seconds differ;
     * two exports within one second get the same name.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss";
    /**
     * Held for the task's lifetime and used both for the name's string resource and to open the
     * database.
     */
    private Context context;

    public CertificateExportTask(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected DatabaseCertificate doInBackground(Void... params) {
        // The varargs are passed along but exportCertificate never reads them.
        return exportCertificate(params);
    }

    @Override
    protected void onPostExecute(DatabaseCertificate c) {
        // Routed through handleResult so a subclass can override it to receive the new
        // certificate; the default only calls the base onPostExecute.
        handleResult(c);
    }

    // Generates a new certificate and stores it in the database under a timestamped name.
    protected DatabaseCertificate exportCertificate(Void... path) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            JumbleCertificateGenerator.generateCertificate(baos);

            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            String certificateName = context.getString(R.string.certificate_export_format, dateFormat.format(new Date()));

            Database store = new LocalDatabase(context);
            DatabaseCertificate newCert;
            // The finally block closes the database even when addCertificate throws; that
            // exception then reaches the outer catch, and the task returns null.
            try {
                newCert = store.addCertificate(certificateName, baos.toByteArray());
            } finally {
                store.close();
            }
            return newCert;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void handleResult(DatabaseCertificate cert) {
        super.onPostExecute(cert);
    }
}
