// Withdrawal endpoints of the backend replacement (UrlPath.Withdraw), from stubs/data/withdraw.json:
// the Alipay account bound per user; rebate withdrawals of listed amounts, which need a bound
// account and a balance that covers them and move the money out of the balance; the speed
// withdrawal, whose daily amount reward videos unlock within the user's quota, once a day; the
// records of both and the steps of a rebate withdrawal.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads withdraw.json once in register and serves every route from a single WithdrawRoutes, which
 * holds per-user speed state and per-user rebate and speed record lists, newest first, plus one id
 * counter shared by both kinds of record. apply checks that the amount is one of the listed
 * amounts, that an account is bound and that the balance covers it, all under the user's lock; it
 * then moves the amount from balance to withdrawAmount and records a half-up rounded fee at
 * withdrawRate, which detail later shows by withdrawId. In the speed flow, speed() first resets
 * the day's counters on a new local date, cash adds the next configured video amount capped by the
 * quota left, and speedApply accepts only exactly that unlocked amount. speedApply then takes the
 * amount off the quota, leaves the balance alone and refuses more speed calls until the next day.
 */
final class WithdrawRoutes {

    static final int REFUSED = 1;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A user's speed withdrawal: quota left, and today's videos, unlocked amount and withdrawal. */
    private static final class Speed {
        BigDecimal quota;
        LocalDate day = LocalDate.now();
        int videos;
        BigDecimal amount = BigDecimal.ZERO;
        boolean withdrawnToday;

        Speed(BigDecimal quota) {
            this.quota = quota;
        }

        Speed today() {
            if (!day.equals(LocalDate.now())) {
                day = LocalDate.now();
                videos = 0;
                amount = BigDecimal.ZERO;
                withdrawnToday = false;
            }
            return this;
        }
    }

    private final JsonObject data;
    private final JsonObject speedConfig;
    private final Map<Long, Speed> speeds = new HashMap<>();
    private final Map<Long, List<JsonObject>> rebateRecords = new HashMap<>();
    private final Map<Long, List<JsonObject>> speedRecords = new HashMap<>();
    private int nextId = 1;

    private WithdrawRoutes(JsonObject data) {
        this.data = data;
        this.speedConfig = data.getAsJsonObject("speed");
    }

    static void register(Backend b) throws IOException {
        WithdrawRoutes w = new WithdrawRoutes(Backend.load("withdraw.json", b.baseUrl()).getAsJsonObject());

        b.on("POST", "sale/user/account/bind", c -> w.bind(c.requireUser(), c.field("accountNo").trim(), c.field("realName").trim()));
        b.on("GET", "sale/withdraw/float", c -> w.data.get("float"));
        b.on("GET", "sale/withdraw/amount/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement a : w.data.getAsJsonArray("amounts")) {
                JsonObject o = new JsonObject();
                o.addProperty("amount", a.getAsString());
                o.addProperty("money", new BigDecimal(a.getAsString()));
                out.add(o);
            }
            return out;
        });
        b.on("GET", "sale/withdraw/param", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("desc", Backend.str(w.data, "desc"));
            o.addProperty("withdrawRate", w.rate().movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            return o;
        });
        b.on("POST", "sale/withdraw/apply", c -> w.apply(c.requireUser(), c.field("amount")));
        b.on("GET", "sale/withdraw/speed", c -> w.speedData(c.requireUser()));
        b.on("POST", "sale/withdraw/speed/cash", c -> w.cash(c.requireUser()));
        b.on("POST", "sale/withdraw/speed/apply", c -> w.speedApply(c.requireUser(), c.field("amount")));
        b.on("GET", "sale/withdraw/record", c -> w.records(w.rebateRecords, c));
        b.on("GET", "sale/withdraw/speed/record", c -> w.records(w.speedRecords, c));
        b.on("GET", "sale/withdraw/detail", c -> w.detail(c.requireUser(), c.field("withdrawId")));
    }

    private BigDecimal rate() {
        return new BigDecimal(Backend.str(data, "withdrawRate"));
    }

    private String bind(Backend.User u, String accountNo, String realName) throws Backend.Fail {
        if (accountNo.isEmpty() || realName.isEmpty()) throw new Backend.Fail(REFUSED, "请填写支付宝账号和真实姓名");
        if (!accountNo.matches("1[3-9]\\d{9}") && !accountNo.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.Fail(REFUSED, "支付宝账号格式不正确");
        }
        synchronized (u) {
            u.accountNo = accountNo;
            u.realName = realName;
        }
        return "绑定成功";
    }

    /** A rebate withdrawal: a listed amount, a bound account and a balance that covers it. */
    private String apply(Backend.User u, String amountText) throws Backend.Fail {
        BigDecimal amount = listedAmount(amountText);
        synchronized (u) {
            if (u.accountNo.isEmpty()) throw new Backend.Fail(REFUSED, "请先绑定支付宝账号");
            BigDecimal balance = new BigDecimal(u.balance);
            if (balance.compareTo(amount) < 0) throw new Backend.Fail(REFUSED, "可提现余额不足");
            u.balance = money(balance.subtract(amount));
            u.withdrawAmount = money(new BigDecimal(u.withdrawAmount).add(amount));
            BigDecimal fee = amount.multiply(rate()).setScale(2, RoundingMode.HALF_UP);
            long now = System.currentTimeMillis();
            JsonObject r = new JsonObject();
            r.addProperty("withdrawId", nextId++);
            r.addProperty("withdrawAmount", money(amount));
            r.addProperty("withdrawFee", money(fee));
            r.addProperty("actualAmount", money(amount.subtract(fee)));
            r.addProperty("accountNo", u.accountNo);
            r.addProperty("approvalProcess", "in-operate-approval");
            r.addProperty("approvalProcessDesc", "审核中");
            r.addProperty("approvalTime", now);
            r.addProperty("status", -1);
            r.addProperty("withdrawType", 1);
            r.addProperty("withdrawTypeMsg", "支付宝");
            synchronized (rebateRecords) {
                rebateRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, r);
            }
        }
        return "提现申请已提交，预计1-3个工作日到账";
    }

    private BigDecimal listedAmount(String text) throws Backend.Fail {
        for (JsonElement a : data.getAsJsonArray("amounts")) {
            if (a.getAsString().equals(text)) return new BigDecimal(text);
        }
        throw new Backend.Fail(REFUSED, "请选择提现金额");
    }

    private Speed speed(Backend.User u) {
        synchronized (speeds) {
            return speeds.computeIfAbsent(u.id, k -> new Speed(new BigDecimal(Backend.str(speedConfig, "quota")))).today();
        }
    }

    private JsonObject speedData(Backend.User u) {
        Speed s = speed(u);
        synchronized (s) {
            boolean hasAmount = s.amount.signum() > 0;
            JsonObject o = new JsonObject();
            o.addProperty("quota", money(s.quota));
            o.addProperty("amount", money(s.amount));
            // After today's withdrawal the page waits for tomorrow, counting down.
            o.addProperty("enable", s.withdrawnToday ? 1 : 0);
            o.addProperty("countDown", s.withdrawnToday ? secondsToMidnight() : 0);
            o.addProperty("popupType", s.withdrawnToday || hasAmount ? 0 : s.quota.signum() > 0 ? 2 : 1);
            o.addProperty("explain", Backend.str(speedConfig, "explain"));
            o.add("payType", new JsonArray());
            o.add("noticeBar", speedConfig.get("noticeBar"));
            o.add("appCodeSeat", speedConfig.get("appCodeSeat"));
            return o;
        }
    }

    /** A finished reward video: the next of the day's amounts, within the quota left. */
    private JsonObject cash(Backend.User u) throws Backend.Fail {
        Speed s = speed(u);
        synchronized (s) {
            if (s.withdrawnToday) throw new Backend.Fail(REFUSED, "今日已极速提现，明天再来吧");
            JsonArray amounts = speedConfig.getAsJsonArray("videoAmounts");
            BigDecimal got = s.videos < amounts.size() ? new BigDecimal(amounts.get(s.videos).getAsString()) : BigDecimal.ZERO;
            got = got.min(s.quota.subtract(s.amount)).max(BigDecimal.ZERO);
            s.videos++;
            s.amount = s.amount.add(got);
            JsonObject o = new JsonObject();
            o.addProperty("amount", money(got));
            o.addProperty("totalAmount", money(s.amount));
            return o;
        }
    }

    /** Today's unlocked amount, once a day, to the bound account; it comes off the quota. */
    private String speedApply(Backend.User u, String amountText) throws Backend.Fail {
        Speed s = speed(u);
        synchronized (u) {
            synchronized (s) {
                if (u.accountNo.isEmpty()) throw new Backend.Fail(REFUSED, "请先绑定支付宝账号");
                if (s.withdrawnToday) throw new Backend.Fail(REFUSED, "今日已极速提现，明天再来吧");
                BigDecimal amount;
                try {
                    amount = new BigDecimal(amountText);
                } catch (NumberFormatException e) {
                    throw new Backend.Fail(REFUSED, "提现金额不正确");
                }
                if (amount.signum() <= 0 || amount.compareTo(s.amount) != 0) throw new Backend.Fail(REFUSED, "提现金额不正确");
                if (amount.compareTo(s.quota) > 0) throw new Backend.Fail(REFUSED, "提现额度不足");
                s.quota = s.quota.subtract(amount);
                s.amount = BigDecimal.ZERO;
                s.withdrawnToday = true;
                u.withdrawAmount = money(new BigDecimal(u.withdrawAmount).add(amount));
                JsonObject r = new JsonObject();
                r.addProperty("id", nextId++);
                r.addProperty("amount", money(amount));
                r.addProperty("createTime", LocalDateTime.now().format(TIME));
                r.addProperty("status", 0);
                r.addProperty("statusMsg", "打款中");
                r.addProperty("withdrawType", 2);
                r.addProperty("withdrawTypeMsg", "支付宝");
                synchronized (speedRecords) {
                    speedRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, r);
                }
            }
        }
        return "提现成功";
    }

    private JsonArray records(Map<Long, List<JsonObject>> all, Backend.Call c) throws Backend.Fail {
        Backend.User u = c.requireUser();
        List<JsonObject> mine;
        synchronized (all) {
            mine = new ArrayList<>(all.getOrDefault(u.id, List.of()));
        }
        return Backend.page(mine, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 20));
    }

    /** A rebate withdrawal of this user: its sums and its steps (applied, in review, paid). */
    private JsonObject detail(Backend.User u, String withdrawId) throws Backend.Fail {
        JsonObject r = null;
        synchronized (rebateRecords) {
            for (JsonObject o : rebateRecords.getOrDefault(u.id, List.of())) {
                if (Backend.str(o, "withdrawId").equals(withdrawId)) r = o;
            }
        }
        if (r == null) throw new Backend.Fail(REFUSED, "提现记录不存在");
        JsonObject m = new JsonObject();
        m.addProperty("withdrawAmount", Backend.str(r, "withdrawAmount"));
        m.addProperty("withdrawFee", Backend.str(r, "withdrawFee"));
        m.addProperty("actualAmount", Backend.str(r, "actualAmount"));
        JsonArray steps = new JsonArray();
        steps.add(step("提交申请", r.get("approvalTime").getAsLong(), 3));
        steps.add(step("平台审核中", 0, 1));
        steps.add(step("支付宝到账", 0, 4));
        String account = Backend.str(r, "accountNo");
        JsonObject o = new JsonObject();
        o.addProperty("withdrawAmount", Backend.str(r, "withdrawAmount"));
        o.addProperty("withdrawAccountNo", account.length() > 7 ? account.substring(0, 3) + "****" + account.substring(account.length() - 4) : account);
        o.addProperty("withDrawType", "支付宝");
        o.add("withdrawMoney", m);
        o.add("withdrawProcessList", steps);
        o.addProperty("withdrawStatus", Backend.str(r, "approvalProcess"));
        return o;
    }

    private static JsonObject step(String desc, long date, int status) {
        JsonObject s = new JsonObject();
        s.addProperty("withdrawProcessDesc", desc);
        s.addProperty("withdrawProcessDate", date);
        s.addProperty("withdrawStatus", status);
        s.addProperty("rejectDesc", "");
        return s;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long secondsToMidnight() {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toEpochSecond() - System.currentTimeMillis() / 1000;
    }
}
