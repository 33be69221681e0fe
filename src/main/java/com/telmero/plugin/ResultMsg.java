/*
 * Carries one plugin result as four write-only fields: a numeric code, error text, a data string
 * and a success flag.
 */
package com.telmero.plugin;

/**
 * result that EUExEncrypt sends back to the page as JSON
 */
public class ResultMsg {
    private int code;
    private String errorMsg;
    private String data;
    /**
     * In the refusal case the tests show code -1 with successful set to false.
     */
    private boolean successful;

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
