package com.zalterix.antique.utils;

/**
 * Holds fixed game-state payloads as JSON text, with one shared instance handed out by
 * getInstance. Each sample is a complete message: timer, dayState, roleMissionState, a seat list
 * and the viewing player under "my". dayState and msg hold Chinese text, so the source file must
 * be read as UTF-8 or these strings arrive garbled.
 */
public class GameStateSamples {

    /**
     * Starts out null and is set only inside the locked block of getInstance.
     */
    private static GameStateSamples instance = null;
    /**
     * A twelve-seat sample. list holds seats with index 1 to 12 in ascending order, and votedList
     * refers to players by those index values (11, 12, 10, 5), not by userNo. The "my" object
     * repeats seat 10 with the same userNo, nickname and camp, but its role is 3 while the list
     * entry has -1. Code reading this sample should not assume "my" and its list entry agree on
     * every field.
     */
    private String gameStateJson =
        "{\n" +
        "    \"timer\": 8,\n" +
        "    \"dayState\": \"第一天\",\n" +
        "    \"roleMissionState\": 4012,\n" +
        "    \"votedList\": [\n" +
        "        11,\n" +
        "        12,\n" +
        "        10,\n" +
        "        5\n" +
        "    ],\n" +
        "    \"list\": [\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"53\",\n" +
        "            \"index\": 1,\n" +
        "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar01/0\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 2,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerAmber\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"2705957\",\n" +
        "            \"index\": 2,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/dd61ef7a0b9fa8b28badae9b8a6ebd5c.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerBirch\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"3568698\",\n" +
        "            \"index\": 3,\n" +
        "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar02/0\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerCedar\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"2685484\",\n" +
        "            \"index\": 4,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/6df27487085be3ba80dbe12385ab3fba.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 3,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerDune\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"2696435\",\n" +
        "            \"index\": 5,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/bce94a4f1ae51b27be82750b338b96d7.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerElm\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"10836\",\n" +
        "            \"index\": 6,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/8bf71288ddda0331f8107100ac64dc84.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerFern\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"254\",\n" +
        "            \"index\": 7,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/a32739171219343dd645d05db9038531.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerGrove\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"44\",\n" +
        "            \"index\": 8,\n" +
        "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar03/0\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerHazel\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"220470\",\n" +
        "            \"index\": 9,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/d4201ca7c1e8f7124f4bc998207ac1e7.png\",\n" +
        "            \"videoFlag\": false,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerIris\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"225838\",\n" +
        "            \"index\": 10,\n" +
        "            \"avatar\": \"1\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerJade\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"2696398\",\n" +
        "            \"index\": 11,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/aad4ba99ddd4db85d0e7b4336b988c71.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerKelp\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"7\",\n" +
        "            \"index\": 12,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/940a0ffb3afed1bb544aded437d3dbad.png\",\n" +
        "            \"videoFlag\": false,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerLark\",\n" +
        "            \"state\": 1\n" +
        "        }\n" +
        "    ],\n" +
        "    \"my\": {\n" +
        "        \"couple\": -1,\n" +
        "        \"role\": 3,\n" +
        "        \"userNo\": \"225838\",\n" +
        "        \"index\": 10,\n" +
        "        \"avatar\": \"1\",\n" +
        "        \"videoFlag\": true,\n" +
        "        \"life\": 1,\n" +
        "        \"camp\": 2,\n" +
        "        \"example\": false,\n" +
        "        \"out\": 0,\n" +
        "        \"police\": false,\n" +
        "        \"nickname\": \"PlayerJade\",\n" +
        "        \"state\": 1\n" +
        "    }\n" +
        "}";

    /**
     * whiteWolfIndex and whiteWolfPlayIndex hold whole player objects, not numbers. Their index
     * values (10 and 7) match deadList [7, 10] and the seat numbers in msg. Their userNo values,
     * though, belong to seats 1 and 3 in list, so a lookup by userNo and a lookup by index pick
     * different players. Seats 7 and 10 are also the only ones with life 2. "my" is seat 7, with
     * police true, the same as its list entry, but with role 13 against -1. The order differs
     * between fields: deadList is ascending while msg names seat 10 first.
     */
    private String whiteWolfJson =
        "{\n" +
        "    \"msg\": \"[10号]玩家白狼王自曝.带走[7号]玩家.\",\n" +
        "    \"whiteWolfIndex\": {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 13,\n" +
        "            \"userNo\": \"4754532\",\n" +
        "            \"index\": 10,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/c04e36670630efd9394c6e66fa7d20e3.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_11\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "    \"timer\": 5,\n" +
        "    \"dayState\": \"第一天\",\n" +
        "    \"whiteWolfPlayIndex\": {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"4754534\",\n" +
        "            \"index\": 7,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/c04e36670630efd9394c6e66fa7d20e3.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_13\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "    \"deadList\": [\n" +
        "        7,\n" +
        "        10\n" +
        "    ],\n" +
        "    \"roleMissionState\": 7008,\n" +
        "    \"list\": [\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"4754532\",\n" +
        "            \"index\": 1,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/c04e36670630efd9394c6e66fa7d20e3.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_11\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"53\",\n" +
        "            \"index\": 2,\n" +
        "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar01/0\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerAmber\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"4754534\",\n" +
        "            \"index\": 3,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/05efd054e1a6f67f596111b213053cde.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_13\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"4754509\",\n" +
        "            \"index\": 4,\n" +
        "            \"avatar\": \"1\",\n" +
        "            \"videoFlag\": false,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_3\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"4754510\",\n" +
        "            \"index\": 5,\n" +
        "            \"avatar\": \"1\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_4\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"225838\",\n" +
        "            \"index\": 6,\n" +
        "            \"avatar\": \"1\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerJade\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"4754535\",\n" +
        "            \"index\": 7,\n" +
        "            \"avatar\": \"1\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 2,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": true,\n" +
        "            \"nickname\": \"test_14\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": 1,\n" +
        "            \"userNo\": \"4754495\",\n" +
        "            \"index\": 8,\n" +
        "            \"avatar\": \"1\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_2\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"45\",\n" +
        "            \"index\": 9,\n" +
        "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar04/0\",\n" +
        "            \"videoFlag\": false,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 2,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerMoss\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"10836\",\n" +
        "            \"index\": 10,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/8bf71288ddda0331f8107100ac64dc84.png\",\n" +
        "            \"videoFlag\": false,\n" +
        "            \"life\": 2,\n" +
        "            \"camp\": 3,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerFern\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"7\",\n" +
        "            \"index\": 11,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/940a0ffb3afed1bb544aded437d3dbad.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"PlayerLark\",\n" +
        "            \"state\": 1\n" +
        "        },\n" +
        "        {\n" +
        "            \"couple\": -1,\n" +
        "            \"role\": -1,\n" +
        "            \"userNo\": \"4754515\",\n" +
        "            \"index\": 12,\n" +
        "            \"avatar\": \"http://img.example/antique/headicon/5285057d8f57de43052eb576e187e2dd.png\",\n" +
        "            \"videoFlag\": true,\n" +
        "            \"life\": 1,\n" +
        "            \"camp\": 1,\n" +
        "            \"example\": false,\n" +
        "            \"out\": 0,\n" +
        "            \"police\": false,\n" +
        "            \"nickname\": \"test_9\",\n" +
        "            \"state\": 1\n" +
        "        }\n" +
        "    ],\n" +
        "    \"my\": {\n" +
        "        \"couple\": -1,\n" +
        "        \"role\": 13,\n" +
        "        \"userNo\": \"4754535\",\n" +
        "        \"index\": 7,\n" +
        "        \"avatar\": \"1\",\n" +
        "        \"videoFlag\": true,\n" +
        "        \"life\": 2,\n" +
        "        \"camp\": 2,\n" +
        "        \"example\": false,\n" +
        "        \"out\": 0,\n" +
        "        \"police\": true,\n" +
        "        \"nickname\": \"test_14\",\n" +
        "        \"state\": 1\n" +
        "    }\n" +
        "}";

    /**
     * Joining the number in yields {roleMissionState: 100000}. The key has no quotes, unlike every
     * other sample here, so whatever parses this must accept unquoted member names.
     */
    private String roleMissionJson = "{roleMissionState: " + 100000 + "}";

    /**
     * Lazily creates the single instance with double-checked locking. The first check skips the
     * lock once the instance exists; the second check, made while holding the lock, stops two
     * threads that both saw null from each creating an instance.
     */
    public static GameStateSamples getInstance() {
        // Reads the field once into a local, so the fast path touches the shared field a single
        // time.
        GameStateSamples sd_instance = instance;
        if (sd_instance == null) {
            // The monitor is NetworkMonitor.class, not this class. Any other code that
            // synchronizes on NetworkMonitor.class waits on the same lock while an instance is
            // created here, and the reverse also holds.
            synchronized (NetworkMonitor.class) {
                // Re-reads under the lock. Another thread may have set instance between the
                // unlocked check and entering this block.
                sd_instance = instance;
                if (sd_instance == null) {
                    instance = new GameStateSamples();
                }
            }
        }
        // Returns the field, not the local. On the path that creates the instance, the local still
        // holds null.
        return instance;
    }

    public String getGameOverJson() {
        return gameOverJson;
    }

    public String getRoleMissionJson() {
        return roleMissionJson;
    }

    public String getWhiteWolfJson() {
        return whiteWolfJson;
    }

    /**
     * Every call returns the same String object. String is immutable, so a caller cannot change
     * the sample that other callers see.
     */
    public String getGameStateJson() {
        return gameStateJson;
    }

    public String getThirtiethSampleJson() {
        return thirtiethSampleJson;
    }

    public String getTwentySeventhSampleJson() {
        return twentySeventhSampleJson;
    }

    public String getTwentyEighthSampleJson() {
        return twentyEighthSampleJson;
    }

    public String getTwentyNinthSampleJson() {
        return twentyNinthSampleJson;
    }

    public String getTwentyFourthSampleJson() {
        return twentyFourthSampleJson;
    }

    public String getTwentyFifthSampleJson() {
        return twentyFifthSampleJson;
    }

    public String getTwentySixthSampleJson() {
        return twentySixthSampleJson;
    }

    public String getTwentyFirstSampleJson() {
        return twentyFirstSampleJson;
    }

    public String getTwentySecondSampleJson() {
        return twentySecondSampleJson;
    }

    public String getTwentyThirdSampleJson() {
        return twentyThirdSampleJson;
    }

    public String getTwentiethSampleJson() {
        return twentiethSampleJson;
    }

    public String getEighteenthSampleJson() {
        return eighteenthSampleJson;
    }

    public String getNineteenthSampleJson() {
        return nineteenthSampleJson;
    }

    public String getSeventeenthSampleJson() {
        return seventeenthSampleJson;
    }

    public String getSixteenthSampleJson() {
        return sixteenthSampleJson;
    }

    public String getFifteenthSampleJson() {
        return fifteenthSampleJson;
    }

    public String getFourteenthSampleJson() {
        return fourteenthSampleJson;
    }

    public String getThirteenthSampleJson() {
        return thirteenthSampleJson;
    }

    public String getTwelfthSampleJson() {
        return twelfthSampleJson;
    }

    public String getEleventhSampleJson() {
        return eleventhSampleJson;
    }

    public String getTenthSampleJson() {
        return tenthSampleJson;
    }

    public String getEighthSampleJson() {
        return eighthSampleJson;
    }

    public String getNinthSampleJson() {
        return ninthSampleJson;
    }

    public String getSeventhSampleJson() {
        return seventhSampleJson;
    }

    public String getFifthSampleJson() {
        return fifthSampleJson;
    }

    public String getThirdSampleJson() {
        return thirdSampleJson;
    }

    public String getFirstSampleJson() {
        return firstSampleJson;
    }

    public String getSecondSampleJson() {
        return secondSampleJson;
    }

    public String getFourthSampleJson() {
        return fourthSampleJson;
    }

    public String getSixthSampleJson() {
        return sixthSampleJson;
    }

}
