// Login endpoints of the backend replacement (SplashService.getCode/postLogin/oneKeyLogin,
// UrlPath.Login.postGetCode). No SMS can go out, so a sent code is kept per phone and printed to the
// backend's log; it is good once, until a newer code replaces it or its lifetime ends. Logging in
// with a right code registers the number on first use. One-key login takes the ShanYan stand-in's
// token "shanyan:<phone>" and accepts it only for this device's number, the System property
// stub.shanyan.phone, which the stand-in reads too.
package stubs.backend;

import java.security.SecureRandom;

final class LoginRoutes {

    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000L;
    static final int BAD_CODE = 1;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A code sent to a phone, and when. */
    record SmsCode(String code, long sentAt) {
        boolean expired(long lifetimeMillis) {
            return System.currentTimeMillis() - sentAt > lifetimeMillis;
        }
    }

    private LoginRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", "sale/login/loginregister/{mobileNo}/sms/sendsmscode", c -> {
            String phone = c.pathVars.get("mobileNo");
            if (!phone.matches("1[3-9]\\d{9}")) throw new Backend.Fail(BAD_CODE, "手机号格式不正确");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            b.smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis()));
            b.log("SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        b.on("POST", "sale/login/loginregister/sms/v2", c -> {
            String phone = c.field("mobileNo");
            String code = c.field("smsCode");
            SmsCode sent = b.smsCodes.get(phone);
            if (sent == null || code.isEmpty() || !code.equals(sent.code())) {
                throw new Backend.Fail(BAD_CODE, "验证码错误");
            }
            if (sent.expired(b.smsCodeLifetimeMillis)) {
                b.smsCodes.remove(phone, sent);
                throw new Backend.Fail(BAD_CODE, "验证码已过期，请重新获取");
            }
            if (!b.smsCodes.remove(phone, sent)) throw new Backend.Fail(BAD_CODE, "验证码错误");
            return b.login(phone);
        });
        b.on("GET", "sale/login/one/click", c -> {
            String device = System.getProperty("stub.shanyan.phone", "").trim();
            String token = c.field("token");
            if (device.isEmpty() || !token.equals("shanyan:" + device)) {
                throw new Backend.Fail(BAD_CODE, "一键登录失败");
            }
            return b.login(device);
        });
    }
}
