// Part of the stand-in for the JD Kepler SDK (com.kepler.jd.*): the callback told the status of
// opening a page in the JD app (see KeplerApiManager for the values). The app passes it as a
// Kotlin (Int, String) -> Unit function.
package com.kepler.jd.login;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
