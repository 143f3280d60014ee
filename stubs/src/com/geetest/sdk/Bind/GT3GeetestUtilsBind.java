package com.geetest.sdk.Bind;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Geetest gt3 captcha SDK (not served by any registry). getGeetest shows a plain
 * captcha dialog with a "verify" and a "cancel" button; no network is used. Verify answers the
 * listener with a fresh geetest_challenge, a geetest_validate derived from it and a
 * geetest_seccode (validate + "|jordan"), through gt3GetDialogResult(true, json) when the
 * listener verifies itself (gt3SetIsCustom) and gt3GetDialogResult(json) otherwise. Cancel, or
 * closing the dialog, reports gt3CloseDialog(1). gt3TestFinish/gt3TestClose close the dialog.
 * The start and verify URLs and the listener's first-step parameters are kept as given.
 */
public class GT3GeetestUtilsBind {

    private final Context context;
    private AlertDialog dialog;
    private boolean dialogTouch = true;
    private String startUrl;
    private String verifyUrl;
    private Map<String, String> api1Params;
    private String challenge;

    public GT3GeetestUtilsBind(Context context) {
        this.context = context;
    }

    public void getGeetest(Context ctx, String api1, String api2, String lang, final GT3GeetestBindListener listener) {
        this.startUrl = api1;
        this.verifyUrl = api2;
        this.api1Params = listener.gt3CaptchaApi1();
        challenge = UUID.randomUUID().toString().replace("-", "");
        try {
            JSONObject first = new JSONObject();
            first.put("success", 1);
            first.put("challenge", challenge);
            first.put("new_captcha", true);
            listener.gt3FirstResult(first);
        } catch (JSONException e) {
            listener.gt3DialogOnError(e.toString());
            return;
        }
        dismiss();
        dialog = new AlertDialog.Builder(ctx != null ? ctx : context)
                .setTitle("安全验证")
                .setMessage("点击按钮进行验证")
                .setPositiveButton("验证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        answer(listener);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.gt3CloseDialog(1);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(dialogTouch);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.gt3CloseDialog(1);
            }
        });
        dialog.show();
        listener.gt3DialogReady();
    }

    private void answer(GT3GeetestBindListener listener) {
        try {
            String validate = md5(challenge);
            JSONObject result = new JSONObject();
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|jordan");
            if (listener.gt3SetIsCustom()) {
                listener.gt3GetDialogResult(true, result.toString());
            } else {
                listener.gt3GetDialogResult(result.toString());
            }
        } catch (JSONException e) {
            listener.gt3DialogOnError(e.toString());
        }
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return s;
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Verification passed: closes the dialog. */
    public void gt3TestFinish() {
        dismiss();
    }

    /** Verification failed or was abandoned: closes the dialog. */
    public void gt3TestClose() {
        dismiss();
    }

    /** Whether a touch outside the dialog closes it. */
    public void setDialogTouch(boolean touch) {
        this.dialogTouch = touch;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(touch);
        }
    }

    public void cancelUtils() {
        dismiss();
        dialog = null;
    }
}
