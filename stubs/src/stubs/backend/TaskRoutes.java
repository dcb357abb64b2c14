// Gold coins and task centre endpoints of the backend replacement, per user and in memory: gold
// balance and its log, daily sign-in over seven days with one doubling a day, gold to cash by the
// proportion, the task list with each task's progress, task start and check (reward credited once a
// time), and the week's red packets with their countdowns. Rules and amounts: stubs/data/tasks.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads tasks.json once in register and serves every route from a single TaskRoutes, whose
 * per-user State (keyed by user id, made on first use) holds gold, sign-in, task counts and
 * packets; each handler works under that State's lock. Gold enters through addGold, from sign-in
 * and task rewards whose type says gold, while other reward types go straight to the user's cash
 * balance through credit, which locks the user object. convert spends only whole multiples of the
 * proportion, logs them as an expense and credits the same number of yuan. Sign-in, daily task
 * counts and packets all key on the local date in the system default zone, so they roll over at
 * local midnight. A day's packets exist only after dayPackets has been asked for today; until then
 * week shows the configured totals and openPacket finds none. register also places infoFlowAd into
 * the shared config's adCodes under "3".
 */
final class TaskRoutes {

    /** One line of the gold log: type 0 income, 1 expense. */
    record GoldLog(long createTime, int goldBean, String title, int type) {
    }

    /** One red packet of a day; due is when its countdown ends. */
    static final class Packet {
        final int id;
        final String amount;
        final long due;
        boolean opened;

        Packet(int id, String amount, long due) {
            this.id = id;
            this.amount = amount;
            this.due = due;
        }
    }

    /** A user's gold, sign-in, task and packet state. */
    static final class State {
        int gold;
        final List<GoldLog> log = new ArrayList<>();
        final List<JsonObject> converts = new ArrayList<>();
        int signDay;
        LocalDate lastSign;
        LocalDate doubled;
        /** ruleCode -> times done; daily tasks count under today's date. */
        final Map<String, Integer> done = new HashMap<>();
        final Map<LocalDate, List<Packet>> packets = new HashMap<>();
    }

    private static final String[] GROUPS = {"newUserTask", "channelTask", "dayTask"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final JsonObject data;
    private final int proportion;
    private final Map<Long, State> states = new ConcurrentHashMap<>();

    private TaskRoutes(JsonObject data) {
        this.data = data;
        this.proportion = data.get("proportion").getAsInt();
    }

    static void register(Backend b) throws IOException {
        TaskRoutes t = new TaskRoutes(Backend.load("tasks.json", b.baseUrl()).getAsJsonObject());
        b.config().getAsJsonObject("adCodes").add("3", t.data.get("infoFlowAd"));

        // Gold account and conversion (UrlPath.EarnCash)
        b.on("GET", "sale/goldbean/account", c -> t.gold(c.requireUser()));
        b.on("GET", "sale/goldbean/proportion", c -> String.valueOf(t.proportion));
        b.on("POST", "sale/goldbean/convert", c -> t.convert(c.requireUser()));
        b.on("GET", "sale/goldbean/detail", c -> t.detail(c.requireUser(),
                Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10)));
        b.on("GET", "sale/goldbean/convert/log", c -> {
            State s = t.state(c.requireUser());
            synchronized (s) {
                List<JsonObject> all = new ArrayList<>(s.converts);
                java.util.Collections.reverse(all);
                return Backend.page(all, Backend.intOr(c.query.get("pageNumber"), 1), Backend.intOr(c.query.get("pageSize"), 10));
            }
        });

        // Sign-in (HomePageService.sign / doubleSign, TaskPageService.getGoldBeanAccount)
        b.on("GET", "sale/v3/activitytask/signandaccount", c ->
                t.signAccount(c.requireUser(), "Y".equals(c.query.get("toSign"))));
        b.on("GET", "sale/v3/activitytask/doublesign", c -> t.doubleSign(c.requireUser()));

        // Tasks (TaskPageService.taskList, UrlPath.EarnCash.startTask / checkTask)
        b.on("GET", "sale/v3/activitytask/list", c -> t.taskList(c.requireUser()));
        b.on("POST", "sale/v3/activitytask/start", c -> t.doTask(c.requireUser(),
                Backend.intOr(c.field("ruleCode"), 0), Backend.intOr(c.field("taskId"), 0), true));
        b.on("POST", "sale/v3/activitytask/check", c -> t.doTask(c.requireUser(),
                Backend.intOr(c.field("ruleCode"), 0), Backend.intOr(c.field("taskId"), 0), false));

        // Red packets (TaskPageService.taskPacketList / getPacketDialog, UrlPath.EarnCash.openPacket)
        b.on("GET", "sale/activity/period/red/envelope", c -> t.week(c.requireUser()));
        b.on("GET", "sale/activity/date/red/envelope", c -> {
            LocalDate day;
            try {
                day = LocalDate.parse(c.query.getOrDefault("date", ""));
            } catch (RuntimeException e) {
                throw new Backend.Fail(400, "日期错误");
            }
            return t.dayPackets(c.requireUser(), day);
        });
        b.on("POST", "sale/activity/red/envelope/open", c ->
                t.openPacket(c.requireUser(), Backend.intOr(c.field("id"), 0)));
    }

    private State state(Backend.User u) {
        return states.computeIfAbsent(u.id, k -> new State());
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static void credit(Backend.User u, String cash) {
        synchronized (u) {
            u.balance = money(new BigDecimal(u.balance).add(new BigDecimal(cash)));
        }
    }

    private static void addGold(State s, int amount, String title) {
        s.gold += amount;
        s.log.add(new GoldLog(System.currentTimeMillis(), amount, title, 0));
    }

    private static int todayGold(State s) {
        int sum = 0;
        for (GoldLog l : s.log) {
            if (l.type == 0 && day(l.createTime).equals(today())) sum += l.goldBean;
        }
        return sum;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // ------------------------------------------------------------------ gold

    private JsonObject gold(Backend.User u) {
        State s = state(u);
        synchronized (s) {
            int total = 0;
            for (GoldLog l : s.log) if (l.type == 0) total += l.goldBean;
            JsonObject o = new JsonObject();
            o.addProperty("goldBean", s.gold);
            o.addProperty("todayGoldBean", todayGold(s));
            o.addProperty("accumulatedGoldBean", total);
            o.addProperty("amount", money(BigDecimal.valueOf(s.gold).divide(BigDecimal.valueOf(proportion), 2, RoundingMode.DOWN)));
            return o;
        }
    }

    /** Converts whole multiples of the proportion; the cash goes to the user's balance. */
    private String convert(Backend.User u) throws Backend.Fail {
        State s = state(u);
        synchronized (s) {
            int units = s.gold / proportion;
            if (units <= 0) throw new Backend.Fail(1, "金币余额不足" + proportion + "，无法兑换");
            int used = units * proportion;
            String cash = money(BigDecimal.valueOf(units));
            s.gold -= used;
            s.log.add(new GoldLog(System.currentTimeMillis(), used, "兑换现金", 1));
            JsonObject entry = new JsonObject();
            entry.addProperty("date", today().toString());
            entry.addProperty("dailyAmount", cash);
            s.converts.add(entry);
            credit(u, cash);
            return cash;
        }
    }

    /** The gold log grouped by day, newest day first; a page counts days. */
    private JsonArray detail(Backend.User u, int page, int size) {
        State s = state(u);
        synchronized (s) {
            Map<LocalDate, JsonArray> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (int i = s.log.size() - 1; i >= 0; i--) {
                GoldLog l = s.log.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("createTime", l.createTime);
                o.addProperty("goldBean", l.goldBean);
                o.addProperty("title", l.title);
                o.addProperty("type", l.type);
                o.addProperty("logo", "");
                byDay.computeIfAbsent(day(l.createTime), d -> new JsonArray()).add(o);
            }
            List<JsonObject> days = new ArrayList<>();
            byDay.forEach((d, list) -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", d.toString());
                o.add("list", list);
                days.add(o);
            });
            return Backend.page(days, page, size);
        }
    }

    // ------------------------------------------------------------------ sign-in

    private JsonObject signLevel(int level) {
        return data.getAsJsonArray("signDays").get(level - 1).getAsJsonObject();
    }

    /** Signs today when asked and not yet done: the day after yesterday's goes on, else day 1. */
    private JsonObject signAccount(Backend.User u, boolean toSign) {
        State s = state(u);
        synchronized (s) {
            LocalDate today = today();
            boolean signedToday = today.equals(s.lastSign);
            if (!signedToday && s.lastSign != null && !s.lastSign.equals(today.minusDays(1))) s.signDay = 0;
            if (!signedToday && s.signDay >= 7) s.signDay = 0;
            if (toSign && !signedToday) {
                s.signDay++;
                s.lastSign = today;
                signedToday = true;
                reward(u, s, signLevel(s.signDay), "签到奖励");
            }
            int level = signedToday ? s.signDay : s.signDay + 1;
            JsonObject todays = signLevel(level);
            JsonArray seven = new JsonArray();
            for (int i = 1; i <= 7; i++) {
                JsonObject d = signLevel(i).deepCopy();
                boolean signed = i < level || (i == level && signedToday);
                d.addProperty("haveSigned", signed ? 1 : 0);
                d.addProperty("haveDouble", i == level && today.equals(s.doubled) ? 1 : 0);
                d.addProperty("status", i == level ? 1 : 0);
                seven.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("goldBean", s.gold);
            o.addProperty("cashRate", proportion);
            o.addProperty("moneyRate", "1");
            o.addProperty("remainSignDay", 7 - s.signDay);
            o.add("sevenDaySignVos", seven);
            o.addProperty("amount", Backend.str(todays, "amount"));
            o.addProperty("type", todays.get("type").getAsInt());
            o.addProperty("signDay", s.signDay);
            return o;
        }
    }

    private void reward(Backend.User u, State s, JsonObject level, String title) {
        if (level.get("type").getAsInt() == 0) {
            addGold(s, level.get("amount").getAsInt(), title);
        } else {
            credit(u, Backend.str(level, "amount"));
        }
    }

    /** Today's sign-in reward once more, once a day, after the video. */
    private String doubleSign(Backend.User u) throws Backend.Fail {
        State s = state(u);
        synchronized (s) {
            LocalDate today = today();
            if (!today.equals(s.lastSign)) throw new Backend.Fail(1, "今日还未签到");
            if (today.equals(s.doubled)) throw new Backend.Fail(1, "今日已翻倍");
            s.doubled = today;
            JsonObject level = signLevel(s.signDay);
            reward(u, s, level, "签到翻倍奖励");
            return Backend.str(level, "amount");
        }
    }

    // ------------------------------------------------------------------ tasks

    private boolean daily(String group) {
        return group.equals(Backend.str(data, "dailyTaskGroup"));
    }

    private static String key(String group, int ruleCode, boolean daily) {
        return (daily ? today() + "/" : "") + group + "/" + ruleCode;
    }

    private JsonObject taskList(Backend.User u) {
        State s = state(u);
        synchronized (s) {
            JsonObject out = new JsonObject();
            for (String group : GROUPS) {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonObject("tasks").getAsJsonArray(group)) {
                    JsonObject task = e.getAsJsonObject().deepCopy();
                    int times = s.done.getOrDefault(key(group, task.get("ruleCode").getAsInt(), daily(group)), 0);
                    task.addProperty("finishTimes", times);
                    task.addProperty("finish", times >= task.get("totalTimes").getAsInt());
                    task.remove("jumpUrl");
                    list.add(task);
                }
                out.add(group, list);
            }
            return out;
        }
    }

    /**
     * One time of a task, found by id or else by ruleCode: counted and rewarded while the task has
     * times left. A start answers the page to open (jumpUrl) with the record; a check only counts.
     */
    private JsonObject doTask(Backend.User u, int ruleCode, int taskId, boolean start) throws Backend.Fail {
        State s = state(u);
        synchronized (s) {
            String group = null;
            JsonObject task = null;
            for (String g : GROUPS) {
                for (JsonElement e : data.getAsJsonObject("tasks").getAsJsonArray(g)) {
                    JsonObject t = e.getAsJsonObject();
                    boolean byId = taskId != 0 && t.get("id").getAsInt() == taskId;
                    if (byId || (taskId == 0 && t.get("ruleCode").getAsInt() == ruleCode)) {
                        group = g;
                        task = t;
                    }
                }
            }
            if (task == null) throw new Backend.Fail(1, "任务不存在");
            String k = key(group, task.get("ruleCode").getAsInt(), daily(group));
            int times = s.done.getOrDefault(k, 0);
            if (times >= task.get("totalTimes").getAsInt()) throw new Backend.Fail(1, "任务已完成");
            s.done.put(k, times + 1);
            String title = Backend.str(task, "title");
            if (task.has("rewardAmount") && task.has("rewardType") && task.get("rewardType").getAsInt() != 1) {
                credit(u, Backend.str(task, "rewardAmount"));
            } else {
                addGold(s, task.get("goldBeanAmount").getAsInt(), title);
            }
            JsonObject out = new JsonObject();
            out.addProperty("recordId", s.log.size());
            out.addProperty("visitTime", 0);
            out.addProperty("jumpUrl", start ? Backend.str(task, "jumpUrl") : "");
            return out;
        }
    }

    // ------------------------------------------------------------------ red packets

    /** A day's packets: made when the user first looks at the day, their countdowns from then on. */
    private List<Packet> packetsOf(State s, LocalDate day) {
        return s.packets.computeIfAbsent(day, d -> {
            List<Packet> list = new ArrayList<>();
            JsonArray config = data.getAsJsonArray("packets");
            long now = System.currentTimeMillis();
            for (int i = 0; i < config.size(); i++) {
                JsonObject p = config.get(i).getAsJsonObject();
                list.add(new Packet((int) (d.toEpochDay() * 10 + i), Backend.str(p, "amount"),
                        now + p.get("waitSeconds").getAsLong() * 1000));
            }
            return list;
        });
    }

    private String total(List<Packet> list, boolean openedOnly) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Packet p : list) if (!openedOnly || p.opened) sum = sum.add(new BigDecimal(p.amount));
        return money(sum);
    }

    /** This week, Monday first: 1 opened, 2 can open (today), 3 expired, 4 not yet due. */
    private JsonArray week(Backend.User u) {
        State s = state(u);
        synchronized (s) {
            LocalDate today = today();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            JsonArray out = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                List<Packet> made = s.packets.get(d);
                boolean anyOpened = made != null && made.stream().anyMatch(p -> p.opened);
                boolean allOpened = made != null && made.stream().allMatch(p -> p.opened);
                int status;
                String amount;
                if (d.isAfter(today)) {
                    status = 4;
                    amount = total(packetsPreview(), false);
                } else if (d.isBefore(today)) {
                    status = anyOpened ? 1 : 3;
                    amount = made == null ? "0.00" : total(made, true);
                } else {
                    status = allOpened ? 1 : 2;
                    amount = made == null ? total(packetsPreview(), false) : total(made, allOpened);
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", (int) d.toEpochDay());
                o.addProperty("date", d.toString());
                o.addProperty("dayOfWeek", WEEK[i]);
                o.addProperty("amount", amount);
                o.addProperty("status", status);
                out.add(o);
            }
            return out;
        }
    }

    private List<Packet> packetsPreview() {
        List<Packet> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("packets")) list.add(new Packet(0, Backend.str(e.getAsJsonObject(), "amount"), 0));
        return list;
    }

    private JsonArray dayPackets(Backend.User u, LocalDate day) throws Backend.Fail {
        if (!day.equals(today())) throw new Backend.Fail(1, day.isAfter(today()) ? "红包还未开始" : "红包已过期");
        State s = state(u);
        synchronized (s) {
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis();
            for (Packet p : packetsOf(s, day)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("amount", p.opened ? p.amount : "0");
                o.addProperty("status", p.opened ? 2 : 1);
                o.addProperty("countDownSecond", p.opened ? 0 : (int) Math.max(0, (p.due - now + 999) / 1000));
                out.add(o);
            }
            return out;
        }
    }

    /** Opens one of today's packets once its countdown has ended; its amount goes to the balance. */
    private String openPacket(Backend.User u, int id) throws Backend.Fail {
        State s = state(u);
        synchronized (s) {
            List<Packet> list = s.packets.get(today());
            Packet p = null;
            if (list != null) for (Packet x : list) if (x.id == id) p = x;
            if (p == null) throw new Backend.Fail(1, "红包不存在");
            if (p.opened) throw new Backend.Fail(1, "红包已领取");
            if (System.currentTimeMillis() < p.due) throw new Backend.Fail(1, "还未到拆红包时间");
            p.opened = true;
            credit(u, p.amount);
            return p.amount;
        }
    }
}
