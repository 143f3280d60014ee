package com.geetest.sdk.Bind;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the Geetest gt3 captcha SDK (not served by any registry): the callbacks that
 * GT3GeetestUtilsBind reports to. The app overrides those it needs.
 */
public abstract class GT3GeetestBindListener {

    /** The captcha dialog was closed; 1 = closed by the user. */
    public void gt3CloseDialog(int num) {
    }

    /** The captcha dialog is shown and waits for the user. */
    public void gt3DialogReady() {
    }

    /** The first (register) step produced this JSON. */
    public void gt3FirstResult(JSONObject jsonObject) {
    }

    /** Extra parameters for the first (register) request. */
    public Map<String, String> gt3CaptchaApi1() {
        return null;
    }

    /** True: the app verifies the result itself through gt3GetDialogResult(boolean, String). */
    public boolean gt3SetIsCustom() {
        return false;
    }

    public void gt3GetDialogResult(String result) {
    }

    public void gt3GetDialogResult(boolean status, String result) {
    }

    public void gt3GeetestStatisticsJson(JSONObject jsonObject) {
    }

    public void gt3DialogOnError(String error) {
    }
}
