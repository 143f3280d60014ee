/*
 * Keeps a fixed set of JSON game-state messages for a twelve-seat game and hands them out through
 * one shared object that is created on first use. Each message is a private String field built
 * from literals. getInstance creates the holder by checking a volatile field once without a lock
 * and again with one. Each public getter returns one field exactly as written, and nothing here
 * parses, edits or checks the JSON. Most messages share one shape: a dayState label, a
 * roleMissionState value, a list of player objects and a my object for the viewing player, plus
 * phase-specific keys such as msg, timer, speakList, votedMap or deadList.
 */
package com.zalterix.antique.utils;

/**
 * The class declares no constructor, so Java gives it a public no-argument one, and a new object
 * starts with every sample field already set from its literal. The fields are instance members,
 * not static, so callers reach them through an object, normally the one getInstance returns. Each
 * initializer is a compile-time constant expression, so every instance points at the same interned
 * text.
 */
public class GameStateSamples {

    /**
     * Shared holder handed out by getInstance. It is null until the first call, and the shown code
     * assigns it only once, under the lock and only while it is still null. volatile makes that
     * write visible to threads that read the field without the lock, and stops such a thread from
     * seeing the reference before the object's field initializers have run.
     */
    private static volatile GameStateSamples instance = null;

    /**
     * Built by joining literals that contain no newline characters, so the value is one long line
     * padded with runs of spaces. Unlike the later samples it uses a key named time (7) instead of
     * timer, and it has no msg. dayState is 首, two spaces, then 夜, and code comparing labels must
     * match that spacing exactly. The list holds twelve players at index 1 to 12. Eight of them
     * carry role -1; seat 4 has role 2, seats 7 and 11 have role 1, and seat 10 has role 13.
     */
    private String dayOneState = "{" +
            "    \"dayState\": \"首  夜\"," +
            "    \"roleMissionState\": 1000," +
            "    \"time\": 7," +
            "    \"list\": [" +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"71969\"," +
            "            \"nickname\": \"Player Alpha\"," +
            "            \"index\": 1," +
            "            \"avatar\": \"4\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"1249774\"," +
            "            \"nickname\": \"Player Bravo\"," +
            "            \"index\": 2," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"44\"," +
            "            \"nickname\": \"Player Charlie\"," +
            "            \"index\": 3," +
            "            \"avatar\": \"http://avatar.example/mmopen/charlie/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 2," +
            "            \"police\": false," +
            "            \"userNo\": \"46\"," +
            "            \"nickname\": \"Player Delta\"," +
            "            \"index\": 4," +
            "            \"avatar\": \"http://avatar.example/mmopen/delta/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"49\"," +
            "            \"nickname\": \"Player Echo\"," +
            "            \"index\": 5," +
            "            \"avatar\": \"http://avatar.example/mmopen/echo/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"45\"," +
            "            \"nickname\": \"Player Foxtrot\"," +
            "            \"index\": 6," +
            "            \"avatar\": \"http://avatar.example/mmopen/foxtrot/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"7\"," +
            "            \"nickname\": \"Player Golf\"," +
            "            \"index\": 7," +
            "            \"avatar\": \"http://img.example/antique/headicon/golf.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"48\"," +
            "            \"nickname\": \"Player Hotel\"," +
            "            \"index\": 8," +
            "            \"avatar\": \"http://avatar.example/mmopen/hotel/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"10836\"," +
            "            \"nickname\": \"Player India\"," +
            "            \"index\": 9," +
            "            \"avatar\": \"http://img.example/antique/headicon/india.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 13," +
            "            \"police\": false," +
            "            \"userNo\": \"1450\"," +
            "            \"nickname\": \"Player Juliet\"," +
            "            \"index\": 10," +
            "            \"avatar\": \"http://img.example/antique/headicon/juliet.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"29\"," +
            "            \"nickname\": \"Player Kilo\"," +
            "            \"index\": 11," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"42\"," +
            "            \"nickname\": \"Player Lima\"," +
            "            \"index\": 12," +
            "            \"avatar\": \"http://avatar.example/mmopen/lima/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }" +
            "    ]," +
            "    \"my\": {" +
            "        \"couple\": -1," +
            "        \"role\": 10," +
            "        \"police\": false," +
            "        \"userNo\": \"42\"," +
            "        \"nickname\": \"Player Lima\"," +
            "        \"index\": 7," +
            "        \"avatar\": \"http://avatar.example/mmopen/lima/0\"," +
            "        \"state\": 1," +
            "        \"life\": 1," +
            "        \"camp\": 3," +
            "        \"example\": false," +
            "        \"out\": 0" +
            "    }" +
            "}";

    /**
     * Uses the same player objects as dayOneState but in new seats. Each userNo keeps its nickname
     * and avatar while index, role and camp change; for example, userNo 7 moves from seat 7 to
     * seat 2 and keeps role 1. It adds timer 45 and lastNightGuard -1 and sets roleMissionState to
     * 2030. Seats 2, 9, 11 and 12 carry role 1 and the rest carry -1. The my block (userNo 7,
     * index 2, role 1) matches the list entry at seat 2.
     */
    private String nightState = "{" +
            "    \"timer\": 45," +
            "    \"dayState\": \"首  夜\"," +
            "    \"roleMissionState\": 2030," +
            "    \"lastNightGuard\": -1," +
            "    \"list\": [" +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"42\"," +
            "            \"nickname\": \"Player Lima\"," +
            "            \"index\": 1," +
            "            \"avatar\": \"http://avatar.example/mmopen/lima/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"7\"," +
            "            \"nickname\": \"Player Golf\"," +
            "            \"index\": 2," +
            "            \"avatar\": \"http://img.example/antique/headicon/golf.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"71969\"," +
            "            \"nickname\": \"Player Alpha\"," +
            "            \"index\": 3," +
            "            \"avatar\": \"4\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"45\"," +
            "            \"nickname\": \"Player Foxtrot\"," +
            "            \"index\": 4," +
            "            \"avatar\": \"http://avatar.example/mmopen/foxtrot/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"1450\"," +
            "            \"nickname\": \"Player Juliet\"," +
            "            \"index\": 5," +
            "            \"avatar\": \"http://img.example/antique/headicon/juliet.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"29\"," +
            "            \"nickname\": \"Player Kilo\"," +
            "            \"index\": 6," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"44\"," +
            "            \"nickname\": \"Player Charlie\"," +
            "            \"index\": 7," +
            "            \"avatar\": \"http://avatar.example/mmopen/charlie/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"46\"," +
            "            \"nickname\": \"Player Delta\"," +
            "            \"index\": 8," +
            "            \"avatar\": \"http://avatar.example/mmopen/delta/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"1249774\"," +
            "            \"nickname\": \"Player Bravo\"," +
            "            \"index\": 9," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"49\"," +
            "            \"nickname\": \"Player Echo\"," +
            "            \"index\": 10," +
            "            \"avatar\": \"http://avatar.example/mmopen/echo/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"10836\"," +
            "            \"nickname\": \"Player India\"," +
            "            \"index\": 11," +
            "            \"avatar\": \"http://img.example/antique/headicon/india.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"48\"," +
            "            \"nickname\": \"Player Hotel\"," +
            "            \"index\": 12," +
            "            \"avatar\": \"http://avatar.example/mmopen/hotel/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }" +
            "    ]," +
            "    \"my\": {" +
            "        \"couple\": -1," +
            "        \"role\": 1," +
            "        \"police\": false," +
            "        \"userNo\": \"7\"," +
            "        \"nickname\": \"Player Golf\"," +
            "        \"index\": 2," +
            "        \"avatar\": \"http://img.example/antique/headicon/golf.png\"," +
            "        \"state\": 1," +
            "        \"life\": 1," +
            "        \"camp\": 3," +
            "        \"example\": false," +
            "        \"out\": 0" +
            "    }" +
            "}";

    /**
     * Uses the same twelve list entries as nightState, with timer 60 and roleMissionState 2000.
     * progress is an object whose keys are the strings "1", "2", "3" and "6" with values 0, 0, 0
     * and 1, so a reader must treat those keys as text, not as array positions. The top-level
     * state 0 has the same name as each player's state field, so it has to be read from the root
     * object. my has role 3, while the list entry for the same seat shows -1.
     */
    private String progressState = "{" +
            "    \"timer\": 60," +
            "    \"dayState\": \"首  夜\"," +
            "    \"roleMissionState\": 2000," +
            "    \"progress\": {" +
            "        \"1\": 0," +
            "        \"2\": 0," +
            "        \"3\": 0," +
            "        \"6\": 1" +
            "    }," +
            "    \"state\": 0," +
            "    \"list\": [" +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"42\"," +
            "            \"nickname\": \"Player Lima\"," +
            "            \"index\": 1," +
            "            \"avatar\": \"http://avatar.example/mmopen/lima/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"7\"," +
            "            \"nickname\": \"Player Golf\"," +
            "            \"index\": 2," +
            "            \"avatar\": \"http://img.example/antique/headicon/golf.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"71969\"," +
            "            \"nickname\": \"Player Alpha\"," +
            "            \"index\": 3," +
            "            \"avatar\": \"4\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"45\"," +
            "            \"nickname\": \"Player Foxtrot\"," +
            "            \"index\": 4," +
            "            \"avatar\": \"http://avatar.example/mmopen/foxtrot/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"1450\"," +
            "            \"nickname\": \"Player Juliet\"," +
            "            \"index\": 5," +
            "            \"avatar\": \"http://img.example/antique/headicon/juliet.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"29\"," +
            "            \"nickname\": \"Player Kilo\"," +
            "            \"index\": 6," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"44\"," +
            "            \"nickname\": \"Player Charlie\"," +
            "            \"index\": 7," +
            "            \"avatar\": \"http://avatar.example/mmopen/charlie/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"46\"," +
            "            \"nickname\": \"Player Delta\"," +
            "            \"index\": 8," +
            "            \"avatar\": \"http://avatar.example/mmopen/delta/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"1249774\"," +
            "            \"nickname\": \"Player Bravo\"," +
            "            \"index\": 9," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"49\"," +
            "            \"nickname\": \"Player Echo\"," +
            "            \"index\": 10," +
            "            \"avatar\": \"http://avatar.example/mmopen/echo/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"10836\"," +
            "            \"nickname\": \"Player India\"," +
            "            \"index\": 11," +
            "            \"avatar\": \"http://img.example/antique/headicon/india.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"48\"," +
            "            \"nickname\": \"Player Hotel\"," +
            "            \"index\": 12," +
            "            \"avatar\": \"http://avatar.example/mmopen/hotel/0\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }" +
            "    ]," +
            "    \"my\": {" +
            "        \"couple\": -1," +
            "        \"role\": 3," +
            "        \"police\": false," +
            "        \"userNo\": \"42\"," +
            "        \"nickname\": \"Player Lima\"," +
            "        \"index\": 1," +
            "        \"avatar\": \"http://avatar.example/mmopen/lima/0\"," +
            "        \"state\": 1," +
            "        \"life\": 1," +
            "        \"camp\": 2," +
            "        \"example\": false," +
            "        \"out\": 0" +
            "    }" +
            "}";

    // Sample JSON game-state strings.
    private String dayOneStateJson = "{    \"timer\": 45,    \"dayState\": \"第一天\",    \"roleMissionState\": 2030,    \"lastNightGuard\": 6,    \"list\": [        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"42\",            \"nickname\": \"Player01\",            \"index\": 1,            \"avatar\": \"http://avatar.example/player01/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"7\",            \"nickname\": \"Player02\",            \"index\": 2,            \"avatar\": \"http://img.example/headicon/player02.png\",            \"state\": 2,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"71969\",            \"nickname\": \"Player03\",            \"index\": 3,            \"avatar\": \"4\",            \"state\": 1,            \"life\": 2,            \"camp\": 2,            \"example\": false,            \"out\": 1        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"45\",            \"nickname\": \"Player04\",            \"index\": 4,            \"avatar\": \"http://avatar.example/player04/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"1450\",            \"nickname\": \"Player05\",            \"index\": 5,            \"avatar\": \"http://img.example/headicon/player05.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"29\",            \"nickname\": \"Player06\",            \"index\": 6,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": true,            \"userNo\": \"44\",            \"nickname\": \"Player07\",            \"index\": 7,            \"avatar\": \"http://avatar.example/player07/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"46\",            \"nickname\": \"Player08\",            \"index\": 8,            \"avatar\": \"http://avatar.example/player08/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"1249774\",            \"nickname\": \"Player09\",            \"index\": 9,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"49\",            \"nickname\": \"Player10\",            \"index\": 10,            \"avatar\": \"http://avatar.example/player10/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"10836\",            \"nickname\": \"Player11\",            \"index\": 11,            \"avatar\": \"http://img.example/headicon/player11.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"48\",            \"nickname\": \"Player12\",            \"index\": 12,            \"avatar\": \"http://avatar.example/player12/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        }    ],    \"my\": {        \"couple\": -1,        \"role\": 2,        \"police\": false,        \"userNo\": \"29\",        \"nickname\": \"Player06\",        \"index\": 6,        \"avatar\": \"1\",        \"state\": 1,        \"life\": 1,        \"camp\": 2,        \"example\": false,        \"out\": 0    }}";
    /**
     * A single-line literal with no list at all: only timer 60, dayState 第一天, a top-level role 3,
     * roleMissionState 2031, prophet 11 and a my object. Code that walks the list must cope with
     * that key being missing when given this sample. The my object has police set to true and role
     * 2, which sits next to the different top-level role value.
     */
    private String roleInfoJson = "{    \"timer\": 60,    \"dayState\": \"第一天\",    \"role\": 3,    \"roleMissionState\": 2031,    \"prophet\": 11,    \"my\": {        \"couple\": -1,        \"role\": 2,        \"police\": true,        \"userNo\": \"44\",        \"nickname\": \"Player07\",        \"index\": 7,        \"avatar\": \"http://avatar.example/player07/0\",        \"state\": 1,        \"life\": 1,        \"camp\": 2,        \"example\": false,        \"out\": 0    }}";
    /**
     * Has no timer key. votedMap maps string seat keys to integer seats: "2" to 3, "9" to 11, "11"
     * to 3 and "12" to 2. Counting its values gives seat 3 two entries and seats 11 and 2 one
     * each. The four keys are exactly the seats whose list entries carry role 1 (2, 9, 11 and 12).
     * my is userNo 48 at index 12 with role 1, the same as that seat's list entry.
     */
    private String nightStateJson = "{    \"dayState\": \"首  夜\",    \"roleMissionState\": 2034,    \"votedMap\": {        \"2\": 3,        \"9\": 11,        \"11\": 3,        \"12\": 2    },    \"list\": [        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"42\",            \"nickname\": \"Player01\",            \"index\": 1,            \"avatar\": \"http://avatar.example/player01/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"7\",            \"nickname\": \"Player02\",            \"index\": 2,            \"avatar\": \"http://img.example/headicon/player02.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"71969\",            \"nickname\": \"Player03\",            \"index\": 3,            \"avatar\": \"4\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"45\",            \"nickname\": \"Player04\",            \"index\": 4,            \"avatar\": \"http://avatar.example/player04/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"1450\",            \"nickname\": \"Player05\",            \"index\": 5,            \"avatar\": \"http://img.example/headicon/player05.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"29\",            \"nickname\": \"Player06\",            \"index\": 6,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"44\",            \"nickname\": \"Player07\",            \"index\": 7,            \"avatar\": \"http://avatar.example/player07/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"46\",            \"nickname\": \"Player08\",            \"index\": 8,            \"avatar\": \"http://avatar.example/player08/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"1249774\",            \"nickname\": \"Player09\",            \"index\": 9,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"49\",            \"nickname\": \"Player10\",            \"index\": 10,            \"avatar\": \"http://avatar.example/player10/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"10836\",            \"nickname\": \"Player11\",            \"index\": 11,            \"avatar\": \"http://img.example/headicon/player11.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"48\",            \"nickname\": \"Player12\",            \"index\": 12,            \"avatar\": \"http://avatar.example/player12/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        }    ],    \"my\": {        \"couple\": -1,        \"role\": 1,        \"police\": false,        \"userNo\": \"48\",        \"nickname\": \"Player12\",        \"index\": 12,        \"avatar\": \"http://avatar.example/player12/0\",        \"state\": 1,        \"life\": 1,        \"camp\": 3,        \"example\": false,        \"out\": 0    }}";
    /**
     * msg reads 查看投票情况. (view the voting). selectList names eleven seats and leaves out only seat
     * 2, whose entry has state 2 and life 2. votedMap has eight entries, all with value 3, so
     * counting values gives seat 3 eight votes; seat 3's entry has life 2 and out 1. The sample
     * also carries words 2 and a trailing isDead 2 placed after my, so parsers must not assume my
     * is the last key.
     */
    private String votingStateJson = "{    \"msg\": \"查看投票情况.\",    \"timer\": 10,    \"dayState\": \"第一天\",    \"selectList\": [        1,        3,        4,        5,        6,        7,        8,        9,        10,        11,        12    ],    \"roleMissionState\": 6004,    \"words\": 2,    \"votedMap\": {        \"1\": 3,        \"3\": 3,        \"5\": 3,        \"7\": 3,        \"8\": 3,        \"9\": 3,        \"10\": 3,        \"11\": 3    },    \"list\": [        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"42\",            \"nickname\": \"Player01\",            \"index\": 1,            \"avatar\": \"http://avatar.example/player01/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"7\",            \"nickname\": \"Player02\",            \"index\": 2,            \"avatar\": \"http://img.example/headicon/player02.png\",            \"state\": 2,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"71969\",            \"nickname\": \"Player03\",            \"index\": 3,            \"avatar\": \"4\",            \"state\": 1,            \"life\": 2,            \"camp\": 2,            \"example\": false,            \"out\": 1        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"45\",            \"nickname\": \"Player04\",            \"index\": 4,            \"avatar\": \"http://avatar.example/player04/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"1450\",            \"nickname\": \"Player05\",            \"index\": 5,            \"avatar\": \"http://img.example/headicon/player05.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"29\",            \"nickname\": \"Player06\",            \"index\": 6,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": true,            \"userNo\": \"44\",            \"nickname\": \"Player07\",            \"index\": 7,            \"avatar\": \"http://avatar.example/player07/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"46\",            \"nickname\": \"Player08\",            \"index\": 8,            \"avatar\": \"http://avatar.example/player08/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"1249774\",            \"nickname\": \"Player09\",            \"index\": 9,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"49\",            \"nickname\": \"Player10\",            \"index\": 10,            \"avatar\": \"http://avatar.example/player10/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"10836\",            \"nickname\": \"Player11\",            \"index\": 11,            \"avatar\": \"http://img.example/headicon/player11.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"48\",            \"nickname\": \"Player12\",            \"index\": 12,            \"avatar\": \"http://avatar.example/player12/0\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        }    ],    \"my\": {        \"couple\": -1,        \"role\": 3,        \"police\": false,        \"userNo\": \"42\",        \"nickname\": \"Player01\",        \"index\": 1,        \"avatar\": \"http://avatar.example/player01/0\",        \"state\": 1,        \"life\": 1,        \"camp\": 2,        \"example\": false,        \"out\": 0    },    \"isDead\": 2}";

    /**
     * Sample game-state JSON strings: the first night, the sheriff election and daybreak.
     */

    private String nightState2 = "{    \"timer\": 15,    \"dayState\": \"首  夜\",    \"dayOneSave\": 0,    \"poison\": 1,    \"roleMissionState\": 2040,    \"antidote\": 1,    \"list\": [        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"42\",            \"nickname\": \"PlayerOne\",            \"index\": 1,            \"avatar\": \"http://avatar.example/headicon/42.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"7\",            \"nickname\": \"PlayerTwo\",            \"index\": 2,            \"avatar\": \"http://avatar.example/headicon/7.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"71969\",            \"nickname\": \"PlayerThree\",            \"index\": 3,            \"avatar\": \"4\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"45\",            \"nickname\": \"PlayerFour\",            \"index\": 4,            \"avatar\": \"http://avatar.example/headicon/45.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"1450\",            \"nickname\": \"PlayerFive\",            \"index\": 5,            \"avatar\": \"http://avatar.example/headicon/1450.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"29\",            \"nickname\": \"PlayerSix\",            \"index\": 6,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"44\",            \"nickname\": \"PlayerSeven\",            \"index\": 7,            \"avatar\": \"http://avatar.example/headicon/44.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"46\",            \"nickname\": \"PlayerEight\",            \"index\": 8,            \"avatar\": \"http://avatar.example/headicon/46.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"1249774\",            \"nickname\": \"PlayerNine\",            \"index\": 9,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"49\",            \"nickname\": \"PlayerTen\",            \"index\": 10,            \"avatar\": \"http://avatar.example/headicon/49.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"10836\",            \"nickname\": \"PlayerEleven\",            \"index\": 11,            \"avatar\": \"http://avatar.example/headicon/10836.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"48\",            \"nickname\": \"PlayerTwelve\",            \"index\": 12,            \"avatar\": \"http://avatar.example/headicon/48.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        }    ],    \"my\": {        \"couple\": -1,        \"role\": 3,        \"police\": false,        \"userNo\": \"42\",        \"nickname\": \"PlayerOne\",        \"index\": 2,        \"avatar\": \"http://avatar.example/headicon/42.png\",        \"state\": 1,        \"life\": 1,        \"camp\": 2,        \"example\": false,        \"out\": 0    },    \"killed\": 1}";

    /**
     * msg reads 开始竞选警长. (start the sheriff election), with timer 3 and roleMissionState 4000 on
     * 第一天. Its list is the same as nightState2's except that seat 2 now has life 2. my is userNo
     * 42 at index 1 with role 3, and it matches the seat 1 entry on every field except role.
     */
    private String electionState = "{    \"msg\": \"开始竞选警长.\",    \"timer\": 3,    \"dayState\": \"第一天\",    \"roleMissionState\": 4000,    \"list\": [        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"42\",            \"nickname\": \"PlayerOne\",            \"index\": 1,            \"avatar\": \"http://avatar.example/headicon/42.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"7\",            \"nickname\": \"PlayerTwo\",            \"index\": 2,            \"avatar\": \"http://avatar.example/headicon/7.png\",            \"state\": 1,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"71969\",            \"nickname\": \"PlayerThree\",            \"index\": 3,            \"avatar\": \"4\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"45\",            \"nickname\": \"PlayerFour\",            \"index\": 4,            \"avatar\": \"http://avatar.example/headicon/45.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"1450\",            \"nickname\": \"PlayerFive\",            \"index\": 5,            \"avatar\": \"http://avatar.example/headicon/1450.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"29\",            \"nickname\": \"PlayerSix\",            \"index\": 6,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"44\",            \"nickname\": \"PlayerSeven\",            \"index\": 7,            \"avatar\": \"http://avatar.example/headicon/44.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"46\",            \"nickname\": \"PlayerEight\",            \"index\": 8,            \"avatar\": \"http://avatar.example/headicon/46.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"1249774\",            \"nickname\": \"PlayerNine\",            \"index\": 9,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"49\",            \"nickname\": \"PlayerTen\",            \"index\": 10,            \"avatar\": \"http://avatar.example/headicon/49.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"10836\",            \"nickname\": \"PlayerEleven\",            \"index\": 11,            \"avatar\": \"http://avatar.example/headicon/10836.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"48\",            \"nickname\": \"PlayerTwelve\",            \"index\": 12,            \"avatar\": \"http://avatar.example/headicon/48.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        }    ],    \"my\": {        \"couple\": -1,        \"role\": 3,        \"police\": false,        \"userNo\": \"42\",        \"nickname\": \"PlayerOne\",        \"index\": 1,        \"avatar\": \"http://avatar.example/headicon/42.png\",        \"state\": 1,        \"life\": 1,        \"camp\": 2,        \"example\": false,        \"out\": 0    }}";
    /**
     * msg reads 天亮了. (day has broken), and dayState moves on to 第二天 with roleMissionState 3000 and
     * timer 5. Seats 2 and 3 have state 2 and life 2, seat 3 also has out 1, seat 7 carries police
     * true, and seats 9 and 12 have life 2. my is userNo 29 at index 6 with role 6, so this is the
     * only sample whose viewer holds that role value.
     */
    private String dawnState = "{    \"msg\": \"天亮了.\",    \"timer\": 5,    \"dayState\": \"第二天\",    \"roleMissionState\": 3000,    \"list\": [        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"42\",            \"nickname\": \"PlayerOne\",            \"index\": 1,            \"avatar\": \"http://avatar.example/headicon/42.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"7\",            \"nickname\": \"PlayerTwo\",            \"index\": 2,            \"avatar\": \"http://avatar.example/headicon/7.png\",            \"state\": 2,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"71969\",            \"nickname\": \"PlayerThree\",            \"index\": 3,            \"avatar\": \"4\",            \"state\": 2,            \"life\": 2,            \"camp\": 2,            \"example\": false,            \"out\": 1        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"45\",            \"nickname\": \"PlayerFour\",            \"index\": 4,            \"avatar\": \"http://avatar.example/headicon/45.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"1450\",            \"nickname\": \"PlayerFive\",            \"index\": 5,            \"avatar\": \"http://avatar.example/headicon/1450.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"29\",            \"nickname\": \"PlayerSix\",            \"index\": 6,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": true,            \"userNo\": \"44\",            \"nickname\": \"PlayerSeven\",            \"index\": 7,            \"avatar\": \"http://avatar.example/headicon/44.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"46\",            \"nickname\": \"PlayerEight\",            \"index\": 8,            \"avatar\": \"http://avatar.example/headicon/46.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"1249774\",            \"nickname\": \"PlayerNine\",            \"index\": 9,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"49\",            \"nickname\": \"PlayerTen\",            \"index\": 10,            \"avatar\": \"http://avatar.example/headicon/49.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"10836\",            \"nickname\": \"PlayerEleven\",            \"index\": 11,            \"avatar\": \"http://avatar.example/headicon/10836.png\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"48\",            \"nickname\": \"PlayerTwelve\",            \"index\": 12,            \"avatar\": \"http://avatar.example/headicon/48.png\",            \"state\": 1,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        }    ],    \"my\": {        \"couple\": -1,        \"role\": 6,        \"police\": false,        \"userNo\": \"29\",        \"nickname\": \"PlayerSix\",        \"index\": 6,        \"avatar\": \"1\",        \"state\": 1,        \"life\": 1,        \"camp\": 2,        \"example\": false,        \"out\": 0    }}";

    // Sample JSON game-state payloads.

    private String initialStateJson = "{    "
            + "\"msg\": \"竞选警长请举手.\"," 
            + "    \"timer\": 15,"
            + "    \"dayState\": \"第一天\","
            + "    \"roleMissionState\": 4001,"
            + "    \"list\": ["
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"42\","
            + "            \"nickname\": \"PlayerOne\","
            + "            \"index\": 1,"
            + "            \"avatar\": \"http://img.example/avatar/p1.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"7\","
            + "            \"nickname\": \"PlayerTwo\","
            + "            \"index\": 2,"
            + "            \"avatar\": \"http://img.example/avatar/p2.png\","
            + "            \"state\": 1,"
            + "            \"life\": 2,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"71969\","
            + "            \"nickname\": \"PlayerThree\","
            + "            \"index\": 3,"
            + "            \"avatar\": \"4\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"45\","
            + "            \"nickname\": \"PlayerFour\","
            + "            \"index\": 4,"
            + "            \"avatar\": \"http://img.example/avatar/p4.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"1450\","
            + "            \"nickname\": \"PlayerFive\","
            + "            \"index\": 5,"
            + "            \"avatar\": \"http://img.example/avatar/p5.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"29\","
            + "            \"nickname\": \"PlayerSix\","
            + "            \"index\": 6,"
            + "            \"avatar\": \"1\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"44\","
            + "            \"nickname\": \"PlayerSeven\","
            + "            \"index\": 7,"
            + "            \"avatar\": \"http://img.example/avatar/p7.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"46\","
            + "            \"nickname\": \"PlayerEight\","
            + "            \"index\": 8,"
            + "            \"avatar\": \"http://img.example/avatar/p8.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"1249774\","
            + "            \"nickname\": \"PlayerNine\","
            + "            \"index\": 9,"
            + "            \"avatar\": \"1\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"49\","
            + "            \"nickname\": \"PlayerTen\","
            + "            \"index\": 10,"
            + "            \"avatar\": \"http://img.example/avatar/p10.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"10836\","
            + "            \"nickname\": \"PlayerEleven\","
            + "            \"index\": 11,"
            + "            \"avatar\": \"http://img.example/avatar/p11.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"48\","
            + "            \"nickname\": \"PlayerTwelve\","
            + "            \"index\": 12,"
            + "            \"avatar\": \"http://img.example/avatar/p12.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        }"
            + "    ],"
            + "    \"my\": {"
            + "        \"couple\": -1,"
            + "        \"role\": 3,"
            + "        \"police\": false,"
            + "        \"userNo\": \"42\","
            + "        \"nickname\": \"PlayerOne\","
            + "        \"index\": 1,"
            + "        \"avatar\": \"http://img.example/avatar/p1.png\","
            + "        \"state\": 1,"
            + "        \"life\": 1,"
            + "        \"camp\": 2,"
            + "        \"example\": false,"
            + "        \"out\": 0"
            + "    }"
            + "}";

    /**
     * Joined with a leading + on each line and no newline characters. msg names players [1号] and
     * [7号] as sheriff candidates, the same two seats as votedList [1, 7]. roleMissionState is 4002
     * and timer is 5. The list is the same as in initialStateJson (seat 2 with life 2), and my is
     * userNo 42 at seat 1 with role 3.
     */
    private String votingStateJson2 = "{"
            + "    \"msg\": \"[1号][7号]玩家竞选警长.\","
            + "    \"timer\": 5,"
            + "    \"dayState\": \"第一天\","
            + "    \"roleMissionState\": 4002,"
            + "    \"votedList\": ["
            + "        1,"
            + "        7"
            + "    ],"
            + "    \"list\": ["
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"42\","
            + "            \"nickname\": \"PlayerOne\","
            + "            \"index\": 1,"
            + "            \"avatar\": \"http://img.example/avatar/p1.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"7\","
            + "            \"nickname\": \"PlayerTwo\","
            + "            \"index\": 2,"
            + "            \"avatar\": \"http://img.example/avatar/p2.png\","
            + "            \"state\": 1,"
            + "            \"life\": 2,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"71969\","
            + "            \"nickname\": \"PlayerThree\","
            + "            \"index\": 3,"
            + "            \"avatar\": \"4\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"45\","
            + "            \"nickname\": \"PlayerFour\","
            + "            \"index\": 4,"
            + "            \"avatar\": \"http://img.example/avatar/p4.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"1450\","
            + "            \"nickname\": \"PlayerFive\","
            + "            \"index\": 5,"
            + "            \"avatar\": \"http://img.example/avatar/p5.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"29\","
            + "            \"nickname\": \"PlayerSix\","
            + "            \"index\": 6,"
            + "            \"avatar\": \"1\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"44\","
            + "            \"nickname\": \"PlayerSeven\","
            + "            \"index\": 7,"
            + "            \"avatar\": \"http://img.example/avatar/p7.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"46\","
            + "            \"nickname\": \"PlayerEight\","
            + "            \"index\": 8,"
            + "            \"avatar\": \"http://img.example/avatar/p8.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"1249774\","
            + "            \"nickname\": \"PlayerNine\","
            + "            \"index\": 9,"
            + "            \"avatar\": \"1\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"49\","
            + "            \"nickname\": \"PlayerTen\","
            + "            \"index\": 10,"
            + "            \"avatar\": \"http://img.example/avatar/p10.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"10836\","
            + "            \"nickname\": \"PlayerEleven\","
            + "            \"index\": 11,"
            + "            \"avatar\": \"http://img.example/avatar/p11.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"48\","
            + "            \"nickname\": \"PlayerTwelve\","
            + "            \"index\": 12,"
            + "            \"avatar\": \"http://img.example/avatar/p12.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        }"
            + "    ],"
            + "    \"my\": {"
            + "        \"couple\": -1,"
            + "        \"role\": 3,"
            + "        \"police\": false,"
            + "        \"userNo\": \"42\","
            + "        \"nickname\": \"PlayerOne\","
            + "        \"index\": 1,"
            + "        \"avatar\": \"http://img.example/avatar/p1.png\","
            + "        \"state\": 1,"
            + "        \"life\": 1,"
            + "        \"camp\": 2,"
            + "        \"example\": false,"
            + "        \"out\": 0"
            + "    }"
            + "}";

    /**
     * Adds speakList [12, 10, 7] and keeps votedList [1, 7] with roleMissionState 4003 and timer
     * 60. livingA "2", livingB "1" and playaddressMain "2" are JSON strings, while speakIndexA 0
     * and speakIndexB 1 are numbers, so a typed reader must accept both forms side by side. my is
     * userNo 48 with role 1 but index 10, while the list places userNo 48 at seat 12.
     */
    private String speakingStateJson = "{"
            + "    \"timer\": 60,"
            + "    \"dayState\": \"第一天\","
            + "    \"speakList\": ["
            + "        12,"
            + "        10,"
            + "        7"
            + "    ],"
            + "    \"roleMissionState\": 4003,"
            + "    \"livingA\": \"2\","
            + "    \"votedList\": ["
            + "        1,"
            + "        7"
            + "    ],"
            + "    \"livingB\": \"1\","
            + "    \"speakIndexA\": 0,"
            + "    \"playaddressMain\": \"2\","
            + "    \"speakIndexB\": 1,"
            + "    \"list\": ["
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"42\","
            + "            \"nickname\": \"PlayerOne\","
            + "            \"index\": 1,"
            + "            \"avatar\": \"http://img.example/avatar/p1.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"7\","
            + "            \"nickname\": \"PlayerTwo\","
            + "            \"index\": 2,"
            + "            \"avatar\": \"http://img.example/avatar/p2.png\","
            + "            \"state\": 1,"
            + "            \"life\": 2,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"71969\","
            + "            \"nickname\": \"PlayerThree\","
            + "            \"index\": 3,"
            + "            \"avatar\": \"4\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"45\","
            + "            \"nickname\": \"PlayerFour\","
            + "            \"index\": 4,"
            + "            \"avatar\": \"http://img.example/avatar/p4.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"1450\","
            + "            \"nickname\": \"PlayerFive\","
            + "            \"index\": 5,"
            + "            \"avatar\": \"http://img.example/avatar/p5.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"29\","
            + "            \"nickname\": \"PlayerSix\","
            + "            \"index\": 6,"
            + "            \"avatar\": \"1\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"44\","
            + "            \"nickname\": \"PlayerSeven\","
            + "            \"index\": 7,"
            + "            \"avatar\": \"http://img.example/avatar/p7.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 2,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"46\","
            + "            \"nickname\": \"PlayerEight\","
            + "            \"index\": 8,"
            + "            \"avatar\": \"http://img.example/avatar/p8.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"1249774\","
            + "            \"nickname\": \"PlayerNine\","
            + "            \"index\": 9,"
            + "            \"avatar\": \"1\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": -1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"49\","
            + "            \"nickname\": \"PlayerTen\","
            + "            \"index\": 10,"
            + "            \"avatar\": \"http://img.example/avatar/p10.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 1,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"10836\","
            + "            \"nickname\": \"PlayerEleven\","
            + "            \"index\": 11,"
            + "            \"avatar\": \"http://img.example/avatar/p11.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        },"
            + "        {"
            + "            \"couple\": -1,"
            + "            \"role\": 1,"
            + "            \"police\": false,"
            + "            \"userNo\": \"48\","
            + "            \"nickname\": \"PlayerTwelve\","
            + "            \"index\": 12,"
            + "            \"avatar\": \"http://img.example/avatar/p12.png\","
            + "            \"state\": 1,"
            + "            \"life\": 1,"
            + "            \"camp\": 3,"
            + "            \"example\": false,"
            + "            \"out\": 0"
            + "        }"
            + "    ],"
            + "    \"my\": {"
            + "        \"couple\": -1,"
            + "        \"role\": 1,"
            + "        \"police\": false,"
            + "        \"userNo\": \"48\","
            + "        \"nickname\": \"PlayerTwelve\","
            + "        \"index\": 10,"
            + "        \"avatar\": \"http://img.example/avatar/p12.png\","
            + "        \"state\": 1,"
            + "        \"life\": 1,"
            + "        \"camp\": 3,"
            + "        \"example\": false,"
            + "        \"out\": 0"
            + "    }"
            + "}";

	// Sample game-state payloads
    private String dayOneMissionStateJson = "{" +
            "    \"msg\": \"公布警长 [7号]玩家当选警长.\"," +
            "    \"timer\": 5," +
            "    \"dayState\": \"第一天\"," +
            "    \"police\": 7," +
            "    \"roleMissionState\": 4010," +
            "    \"list\": [" +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"42\"," +
            "            \"nickname\": \"Guest01\"," +
            "            \"index\": 1," +
            "            \"avatar\": \"http://avatar.example/headicon/01.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"7\"," +
            "            \"nickname\": \"Guest02\"," +
            "            \"index\": 2," +
            "            \"avatar\": \"http://avatar.example/headicon/02.png\"," +
            "            \"state\": 1," +
            "            \"life\": 2," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"71969\"," +
            "            \"nickname\": \"Guest03\"," +
            "            \"index\": 3," +
            "            \"avatar\": \"4\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"45\"," +
            "            \"nickname\": \"Guest04\"," +
            "            \"index\": 4," +
            "            \"avatar\": \"http://avatar.example/headicon/04.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"1450\"," +
            "            \"nickname\": \"Guest05\"," +
            "            \"index\": 5," +
            "            \"avatar\": \"http://avatar.example/headicon/05.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"29\"," +
            "            \"nickname\": \"Guest06\"," +
            "            \"index\": 6," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": true," +
            "            \"userNo\": \"44\"," +
            "            \"nickname\": \"Guest07\"," +
            "            \"index\": 7," +
            "            \"avatar\": \"http://avatar.example/headicon/07.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"46\"," +
            "            \"nickname\": \"Guest08\"," +
            "            \"index\": 8," +
            "            \"avatar\": \"http://avatar.example/headicon/08.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"1249774\"," +
            "            \"nickname\": \"Guest09\"," +
            "            \"index\": 9," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"49\"," +
            "            \"nickname\": \"Guest10\"," +
            "            \"index\": 10," +
            "            \"avatar\": \"http://avatar.example/headicon/10.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"10836\"," +
            "            \"nickname\": \"Guest11\"," +
            "            \"index\": 11," +
            "            \"avatar\": \"http://avatar.example/headicon/11.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"48\"," +
            "            \"nickname\": \"Guest12\"," +
            "            \"index\": 12," +
            "            \"avatar\": \"http://avatar.example/headicon/12.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }" +
            "    ]," +
            "    \"my\": {" +
            "        \"couple\": -1," +
            "        \"role\": 0," +
            "        \"police\": false," +
            "        \"userNo\": \"45\"," +
            "        \"nickname\": \"Guest04\"," +
            "        \"index\": 4," +
            "        \"avatar\": \"http://avatar.example/headicon/04.png\"," +
            "        \"state\": 1," +
            "        \"life\": 1," +
            "        \"camp\": 1," +
            "        \"example\": false," +
            "        \"out\": 0" +
            "    }" +
            "}";
    /**
     * The same as dayOneMissionStateJson in every key except roleMissionState, which is 8001
     * instead of 4010. The msg, the top-level police 7, the list with seat 7 marked police, and my
     * (userNo 45, role 0, seat 4) all match. Feeding both samples in turn therefore isolates how a
     * consumer reacts to that one value.
     */
    private String dayOneAltMissionStateJson = "{" +
            "    \"msg\": \"公布警长 [7号]玩家当选警长.\"," +
            "    \"timer\": 5," +
            "    \"dayState\": \"第一天\"," +
            "    \"police\": 7," +
            "    \"roleMissionState\": 8001," +
            "    \"list\": [" +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"42\"," +
            "            \"nickname\": \"Guest01\"," +
            "            \"index\": 1," +
            "            \"avatar\": \"http://avatar.example/headicon/01.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"7\"," +
            "            \"nickname\": \"Guest02\"," +
            "            \"index\": 2," +
            "            \"avatar\": \"http://avatar.example/headicon/02.png\"," +
            "            \"state\": 1," +
            "            \"life\": 2," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"71969\"," +
            "            \"nickname\": \"Guest03\"," +
            "            \"index\": 3," +
            "            \"avatar\": \"4\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"45\"," +
            "            \"nickname\": \"Guest04\"," +
            "            \"index\": 4," +
            "            \"avatar\": \"http://avatar.example/headicon/04.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"1450\"," +
            "            \"nickname\": \"Guest05\"," +
            "            \"index\": 5," +
            "            \"avatar\": \"http://avatar.example/headicon/05.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"29\"," +
            "            \"nickname\": \"Guest06\"," +
            "            \"index\": 6," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": true," +
            "            \"userNo\": \"44\"," +
            "            \"nickname\": \"Guest07\"," +
            "            \"index\": 7," +
            "            \"avatar\": \"http://avatar.example/headicon/07.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"46\"," +
            "            \"nickname\": \"Guest08\"," +
            "            \"index\": 8," +
            "            \"avatar\": \"http://avatar.example/headicon/08.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"1249774\"," +
            "            \"nickname\": \"Guest09\"," +
            "            \"index\": 9," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": -1," +
            "            \"police\": false," +
            "            \"userNo\": \"49\"," +
            "            \"nickname\": \"Guest10\"," +
            "            \"index\": 10," +
            "            \"avatar\": \"http://avatar.example/headicon/10.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"10836\"," +
            "            \"nickname\": \"Guest11\"," +
            "            \"index\": 11," +
            "            \"avatar\": \"http://avatar.example/headicon/11.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"48\"," +
            "            \"nickname\": \"Guest12\"," +
            "            \"index\": 12," +
            "            \"avatar\": \"http://avatar.example/headicon/12.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }" +
            "    ]," +
            "    \"my\": {" +
            "        \"couple\": -1," +
            "        \"role\": 0," +
            "        \"police\": false," +
            "        \"userNo\": \"45\"," +
            "        \"nickname\": \"Guest04\"," +
            "        \"index\": 4," +
            "        \"avatar\": \"http://avatar.example/headicon/04.png\"," +
            "        \"state\": 1," +
            "        \"life\": 1," +
            "        \"camp\": 1," +
            "        \"example\": false," +
            "        \"out\": 0" +
            "    }" +
            "}";
    /**
     * The only sample here with gameId (the string "1970401"), gameType 1, timeS 14873 and a long
     * note string, which is stored as-is and read by nothing in this class. msg reads 好人胜利! (the
     * good side wins), dayState is 第三天 and roleMissionState is 8000, with no timer key. Every list
     * entry has a role of 0 or more, with no -1. life takes the values 1, 2 and 3 (3 only at seat
     * 11), out is 1 at seats 3 and 7, and seat 1 holds police.
     */
    private String dayThreeStateJson = "{" +
            "    \"gameId\": \"1970401\"," +
            "    \"msg\": \"好人胜利!\"," +
            "    \"note\": \"<N0>1:[2]#<N0>3:#<N0>6:[6]#<N0>2:[10]G#<CS>95:[1],[7]#<CS>96:[7]#<D1>100:[2]#<D1>99:[3]#<D1>98:[3]CO[9]#<N1>1:[12]#<N1>3:[12]C#<N1>6:[12]#<N1>2:[11]B#<D2>100:[12]#<D2>99:[7]#<D2>98:[1]#<N2>1:[1]#<N2>3:[11]P#<N2>6:[6]#<N2>2:#<D3>100:[1],[11]\"," +
            "    \"gameType\": 1," +
            "    \"dayState\": \"第三天\"," +
            "    \"timeS\": 14873," +
            "    \"roleMissionState\": 8000," +
            "    \"list\": [" +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 3," +
            "            \"police\": true," +
            "            \"userNo\": \"42\"," +
            "            \"nickname\": \"Guest01\"," +
            "            \"index\": 1," +
            "            \"avatar\": \"http://avatar.example/headicon/01.png\"," +
            "            \"state\": 1," +
            "            \"life\": 2," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"7\"," +
            "            \"nickname\": \"Guest02\"," +
            "            \"index\": 2," +
            "            \"avatar\": \"http://avatar.example/headicon/02.png\"," +
            "            \"state\": 2," +
            "            \"life\": 2," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 4," +
            "            \"police\": false," +
            "            \"userNo\": \"71969\"," +
            "            \"nickname\": \"Guest03\"," +
            "            \"index\": 3," +
            "            \"avatar\": \"4\"," +
            "            \"state\": 2," +
            "            \"life\": 2," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 1" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 0," +
            "            \"police\": false," +
            "            \"userNo\": \"45\"," +
            "            \"nickname\": \"Guest04\"," +
            "            \"index\": 4," +
            "            \"avatar\": \"http://avatar.example/headicon/04.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 0," +
            "            \"police\": false," +
            "            \"userNo\": \"1450\"," +
            "            \"nickname\": \"Guest05\"," +
            "            \"index\": 5," +
            "            \"avatar\": \"http://avatar.example/headicon/05.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 6," +
            "            \"police\": false," +
            "            \"userNo\": \"29\"," +
            "            \"nickname\": \"Guest06\"," +
            "            \"index\": 6," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 2," +
            "            \"police\": false," +
            "            \"userNo\": \"44\"," +
            "            \"nickname\": \"Guest07\"," +
            "            \"index\": 7," +
            "            \"avatar\": \"http://avatar.example/headicon/07.png\"," +
            "            \"state\": 1," +
            "            \"life\": 2," +
            "            \"camp\": 2," +
            "            \"example\": false," +
            "            \"out\": 1" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 0," +
            "            \"police\": false," +
            "            \"userNo\": \"46\"," +
            "            \"nickname\": \"Guest08\"," +
            "            \"index\": 8," +
            "            \"avatar\": \"http://avatar.example/headicon/08.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"1249774\"," +
            "            \"nickname\": \"Guest09\"," +
            "            \"index\": 9," +
            "            \"avatar\": \"1\"," +
            "            \"state\": 1," +
            "            \"life\": 2," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 0," +
            "            \"police\": false," +
            "            \"userNo\": \"49\"," +
            "            \"nickname\": \"Guest10\"," +
            "            \"index\": 10," +
            "            \"avatar\": \"http://avatar.example/headicon/10.png\"," +
            "            \"state\": 1," +
            "            \"life\": 1," +
            "            \"camp\": 1," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"10836\"," +
            "            \"nickname\": \"Guest11\"," +
            "            \"index\": 11," +
            "            \"avatar\": \"http://avatar.example/headicon/11.png\"," +
            "            \"state\": 1," +
            "            \"life\": 3," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }," +
            "        {" +
            "            \"couple\": -1," +
            "            \"role\": 1," +
            "            \"police\": false," +
            "            \"userNo\": \"48\"," +
            "            \"nickname\": \"Guest12\"," +
            "            \"index\": 12," +
            "            \"avatar\": \"http://avatar.example/headicon/12.png\"," +
            "            \"state\": 1," +
            "            \"life\": 2," +
            "            \"camp\": 3," +
            "            \"example\": false," +
            "            \"out\": 0" +
            "        }" +
            "    ]," +
            "    \"my\": {" +
            "        \"couple\": -1," +
            "        \"role\": 3," +
            "        \"police\": true," +
            "        \"userNo\": \"42\"," +
            "        \"nickname\": \"Guest01\"," +
            "        \"index\": 1," +
            "        \"avatar\": \"http://avatar.example/headicon/01.png\"," +
            "        \"state\": 1," +
            "        \"life\": 2," +
            "        \"camp\": 2," +
            "        \"example\": false," +
            "        \"out\": 0" +
            "    }" +
            "}";

	/**
	 * 游戏房间中收到的房间状态
	 */
        private String roomJson = "{    \"r\": {        \"no\": 1,        \"name\": \"Alpha的房间\",        \"type\": 2,        \"room_model\": 2,        \"living\": \"rtmp://live-publish.example/megatest/antique-1-live-a\",        \"living_b\": \"rtmp://live-publish.example/megatest/antique-1-live-b\",        \"playaddress\": \"rtmp://live-play.example/megatest/antique-1-live-a\",        \"playaddress_b\": \"rtmp://live-play.example/megatest/antique-1-live-b\",        \"state\": false,        \"num\": 12,        \"cur_num\": 9,        \"password\": \"ROOM_PASSWORD\",        \"voice_ip\": \"203.0.113.10\",        \"voice_port\": \"61651\",        \"voice_password\": \"VOICE_PASSWORD\",        \"voice_roomid\": \"178251\"    },    \"roleMissionState\": \"-103\",    \"isStartGame\": false,    \"list\": [        {            \"index\": 1,            \"nickname\": \"Alpha\",            \"account\": \"44\",            \"avatar\": \"http://avatar.example/alpha\",            \"ready\": false,            \"roomOwn\": true,            \"state\": 1        },        {            \"index\": 2,            \"nickname\": \"Bravo\",            \"account\": \"7\",            \"avatar\": \"http://avatar.example/bravo\",            \"ready\": true,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 3,            \"nickname\": \"Charlie\",            \"account\": \"71969\",            \"avatar\": \"4\",            \"ready\": true,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 4,            \"nickname\": \"Delta\",            \"account\": \"45\",            \"avatar\": \"http://avatar.example/delta\",            \"ready\": true,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 5,            \"nickname\": \"Echo\",            \"account\": \"42\",            \"avatar\": \"http://avatar.example/echo\",            \"ready\": true,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 6,            \"nickname\": \"Foxtrot\",            \"account\": \"46\",            \"avatar\": \"http://avatar.example/foxtrot\",            \"ready\": false,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 7,            \"nickname\": \"Golf\",            \"account\": \"10836\",            \"avatar\": \"http://avatar.example/golf\",            \"ready\": true,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 8,            \"nickname\": \"Hotel\",            \"account\": \"48\",            \"avatar\": \"http://avatar.example/hotel\",            \"ready\": true,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 9,            \"nickname\": \"India\",            \"account\": \"29\",            \"avatar\": \"1\",            \"ready\": false,            \"roomOwn\": false,            \"state\": 1        },        {            \"index\": 10,            \"nickname\": \"\",            \"account\": \"\",            \"avatar\": \"\",            \"ready\": false,            \"roomOwn\": false,            \"state\": 2        },        {            \"index\": 11,            \"nickname\": \"\",            \"account\": \"\",            \"avatar\": \"\",            \"ready\": false,            \"roomOwn\": false,            \"state\": 2        },        {            \"index\": 12,            \"nickname\": \"\",            \"account\": \"\",            \"avatar\": \"\",            \"ready\": false,            \"roomOwn\": false,            \"state\": 2        }    ],    \"my\": {        \"index\": 6,        \"nickname\": \"Foxtrot\",        \"account\": \"46\",        \"avatar\": \"http://avatar.example/foxtrot\",        \"ready\": false,        \"roomOwn\": false,        \"state\": 1    }}";

	/**
	 * 游戏状态中，客户端收到state
	 */
        private String gameJson = "{    \"timer\": 60,    \"dayState\": \"第一天\",    \"speakList\": [        6,        5,        4,        3,        1,        12,        11,        10,        9,        8,        7    ],    \"roleMissionState\": 6002,    \"livingA\": \"2\",    \"livingB\": \"1\",    \"speakIndexA\": 0,    \"playaddressMain\": \"2\",    \"speakIndexB\": 1,    \"list\": [        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"42\",            \"nickname\": \"Echo\",            \"index\": 1,            \"avatar\": \"http://avatar.example/echo\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"7\",            \"nickname\": \"Bravo\",            \"index\": 2,            \"avatar\": \"http://avatar.example/bravo\",            \"state\": 1,            \"life\": 2,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"71969\",            \"nickname\": \"Charlie\",            \"index\": 3,            \"avatar\": \"4\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"45\",            \"nickname\": \"Delta\",            \"index\": 4,            \"avatar\": \"http://avatar.example/delta\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"1450\",            \"nickname\": \"Juliet\",            \"index\": 5,            \"avatar\": \"http://avatar.example/juliet\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"29\",            \"nickname\": \"India\",            \"index\": 6,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": true,            \"userNo\": \"44\",            \"nickname\": \"Alpha\",            \"index\": 7,            \"avatar\": \"http://avatar.example/alpha\",            \"state\": 1,            \"life\": 1,            \"camp\": 2,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"46\",            \"nickname\": \"Foxtrot\",            \"index\": 8,            \"avatar\": \"http://avatar.example/foxtrot\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"1249774\",            \"nickname\": \"Kilo\",            \"index\": 9,            \"avatar\": \"1\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": -1,            \"police\": false,            \"userNo\": \"49\",            \"nickname\": \"Lima\",            \"index\": 10,            \"avatar\": \"http://avatar.example/lima\",            \"state\": 1,            \"life\": 1,            \"camp\": 1,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"10836\",            \"nickname\": \"Golf\",            \"index\": 11,            \"avatar\": \"http://avatar.example/golf\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        },        {            \"couple\": -1,            \"role\": 1,            \"police\": false,            \"userNo\": \"48\",            \"nickname\": \"Hotel\",            \"index\": 12,            \"avatar\": \"http://avatar.example/hotel\",            \"state\": 1,            \"life\": 1,            \"camp\": 3,            \"example\": false,            \"out\": 0        }    ],    \"my\": {        \"couple\": -1,        \"role\": 1,        \"police\": false,        \"userNo\": \"29\",        \"nickname\": \"India\",        \"index\": 6,        \"avatar\": \"1\",        \"state\": 1,        \"life\": 1,        \"camp\": 2,        \"example\": false,        \"out\": 0    }}";

	/**
	 * 游戏结束时，收到result
	 */
        private String resultJson = "{\n    \"finish\": \"-1\",\n    \"my\": {\n        \"state\": 1,\n        \"index\": 1,\n        \"couple\": -1,\n        \"userNo\": \"42\",\n        \"life\": 1,\n        \"avatar\": \"http://avatar.example/echo\",\n        \"out\": 0,\n        \"camp\": 2,\n        \"role\": 3,\n        \"nickname\": \"Echo\",\n        \"example\": false,\n        \"police\": false\n    },\n    \"room\": 1,\n    \"roleMissionState\": \"4011\",\n    \"abstained\": \"1\"\n}";

	/**
	 * 在游戏过程中收到的state消息
	 */
	private String stateJson = "{\n    \"msg\": \"\",\n    \"timer\": 0,\n    \"dayState\": \"第一天\",\n    \"roleMissionState\": 5000,\n    \"list\": [\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": false,\n            \"userNo\": \"42\",\n            \"nickname\": \"Echo\",\n            \"index\": 1,\n            \"avatar\": \"http://avatar.example/echo\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 2,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": 1,\n            \"police\": false,\n            \"userNo\": \"7\",\n            \"nickname\": \"Bravo\",\n            \"index\": 2,\n            \"avatar\": \"http://avatar.example/bravo\",\n            \"state\": 1,\n            \"life\": 2,\n            \"camp\": 3,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": false,\n            \"userNo\": \"71969\",\n            \"nickname\": \"Charlie\",\n            \"index\": 3,\n            \"avatar\": \"4\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 2,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": false,\n            \"userNo\": \"45\",\n            \"nickname\": \"Delta\",\n            \"index\": 4,\n            \"avatar\": \"http://avatar.example/delta\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 1,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": false,\n            \"userNo\": \"1450\",\n            \"nickname\": \"Juliet\",\n            \"index\": 5,\n            \"avatar\": \"http://avatar.example/juliet\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 1,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": false,\n            \"userNo\": \"29\",\n            \"nickname\": \"India\",\n            \"index\": 6,\n            \"avatar\": \"1\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 2,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": true,\n            \"userNo\": \"44\",\n            \"nickname\": \"Alpha\",\n            \"index\": 7,\n            \"avatar\": \"http://avatar.example/alpha\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 2,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": false,\n            \"userNo\": \"46\",\n            \"nickname\": \"Foxtrot\",\n            \"index\": 8,\n            \"avatar\": \"http://avatar.example/foxtrot\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 1,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": 1,\n            \"police\": false,\n            \"userNo\": \"1249774\",\n            \"nickname\": \"Kilo\",\n            \"index\": 9,\n            \"avatar\": \"1\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 3,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": -1,\n            \"police\": false,\n            \"userNo\": \"49\",\n            \"nickname\": \"Lima\",\n            \"index\": 10,\n            \"avatar\": \"http://avatar.example/lima\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 1,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": 1,\n            \"police\": false,\n            \"userNo\": \"10836\",\n            \"nickname\": \"Golf\",\n            \"index\": 11,\n            \"avatar\": \"http://avatar.example/golf\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 3,\n            \"example\": false,\n            \"out\": 0\n        },\n        {\n            \"couple\": -1,\n            \"role\": 1,\n            \"police\": false,\n            \"userNo\": \"48\",\n            \"nickname\": \"Hotel\",\n            \"index\": 12,\n            \"avatar\": \"http://avatar.example/hotel\",\n            \"state\": 1,\n            \"life\": 1,\n            \"camp\": 3,\n            \"example\": false,\n            \"out\": 0\n        }\n    ],\n    \"my\": {\n        \"couple\": -1,\n        \"role\": 3,\n        \"police\": false,\n        \"userNo\": \"42\",\n        \"nickname\": \"Echo\",\n        \"index\": 1,\n        \"avatar\": \"http://avatar.example/echo\",\n        \"state\": 1,\n        \"life\": 1,\n        \"camp\": 2,\n        \"example\": false,\n        \"out\": 0\n    }\n}";

    // Sample game-state JSON messages for the dead-player and speaking-player states.
    private String speakStateJson = "{\n" +
            "    \"timer\": 60,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"speakList\": [\n" +
            "        2\n" +
            "    ],\n" +
            "    \"roleMissionState\": 5002,\n" +
            "    \"livingA\": \"2\",\n" +
            "    \"livingB\": \"1\",\n" +
            "    \"speakIndexA\": 0,\n" +
            "    \"playaddressMain\": \"2\",\n" +
            "    \"speakIndexB\": 1,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"Player01\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"Player02\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/sampleavatar02.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"Player03\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"Player04\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"Player05\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/sampleavatar05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"Player06\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"Player07\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"Player08\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"Player09\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"Player10\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"Player11\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/sampleavatar11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"Player12\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 3,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"42\",\n" +
            "        \"nickname\": \"Player01\",\n" +
            "        \"index\": 1,\n" +
            "        \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar01/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 2,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    /**
     * Each literal ends in a newline escape, so the value is pretty-printed over many lines; JSON
     * parsers treat that as whitespace. msg reads [2号]玩家死亡. (player 2 died), with deadList [2],
     * timer 5 and roleMissionState 5001. The list entry for seat 2 still shows state 1 and life 2,
     * so deadList is the only structured key here that names seat 2. my is userNo 45 at seat 4
     * with role 0.
     */
    private String deadStateJson = "{\n" +
            "    \"msg\": \"[2号]玩家死亡.\",\n" +
            "    \"timer\": 5,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"deadList\": [\n" +
            "        2\n" +
            "    ],\n" +
            "    \"roleMissionState\": 5001,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"Player01\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"Player02\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/sampleavatar02.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"Player03\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"Player04\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"Player05\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/sampleavatar05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"Player06\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"Player07\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"Player08\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"Player09\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"Player10\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"Player11\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/sampleavatar11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"Player12\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 0,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"45\",\n" +
            "        \"nickname\": \"Player04\",\n" +
            "        \"index\": 4,\n" +
            "        \"avatar\": \"http://wx.qlogo.cn/mmopen/sampleavatar04/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 1,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    // Sample room state while player 3 gives last words
    private String configJson = "{\n" +
            "    \"msg\": \"请[3号]玩家发表遗言.\",\n" +
            "    \"timer\": 60,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"speakList\": [\n" +
            "        3\n" +
            "    ],\n" +
            "    \"roleMissionState\": 7002,\n" +
            "    \"livingA\": \"2\",\n" +
            "    \"livingB\": \"1\",\n" +
            "    \"speakIndexA\": 0,\n" +
            "    \"playaddressMain\": \"2\",\n" +
            "    \"speakIndexB\": 1,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"Player01\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://avatars.example/player01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"Player02\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.game.example/antique/headicon/player02.png\",\n" +
            "            \"state\": 2,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"Player03\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"Player04\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://avatars.example/player04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"Player05\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.game.example/antique/headicon/player05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"Player06\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"Player07\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://avatars.example/player07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"Player08\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://avatars.example/player08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"Player09\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"Player10\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://avatars.example/player10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"Player11\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.game.example/antique/headicon/player11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"Player12\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://avatars.example/player12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 3,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"42\",\n" +
            "        \"nickname\": \"Player01\",\n" +
            "        \"index\": 1,\n" +
            "        \"avatar\": \"http://avatars.example/player01/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 2,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    // Sample room state on the first day with an empty message
    private String userJson = "{\n" +
            "    \"msg\": \"\",\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"roleMissionState\": 5006,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"Player01\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://avatars.example/player01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"Player02\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.game.example/antique/headicon/player02.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"Player03\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"Player04\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://avatars.example/player04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"Player05\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.game.example/antique/headicon/player05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"Player06\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"Player07\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://avatars.example/player07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"Player08\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://avatars.example/player08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"Player09\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"Player10\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://avatars.example/player10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"Player11\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.game.example/antique/headicon/player11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"Player12\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://avatars.example/player12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 3,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"42\",\n" +
            "        \"nickname\": \"Player01\",\n" +
            "        \"index\": 1,\n" +
            "        \"avatar\": \"http://avatars.example/player01/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 2,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    // Sample game-state JSON strings used as fixed test data.
    private String sampleStateDay1 = "{\n" +
            "    \"msg\": \"等待猎人发动技能.\",\n" +
            "    \"timer\": 10,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"roleMissionState\": 7003,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"Player1\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"Player2\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar02.png\",\n" +
            "            \"state\": 2,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"Player3\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"Player4\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"Player5\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"Player6\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"Player7\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"Player8\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"Player9\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"Player10\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"Player11\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"Player12\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 4,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"71969\",\n" +
            "        \"nickname\": \"Player3\",\n" +
            "        \"index\": 3,\n" +
            "        \"avatar\": \"4\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 2,\n" +
            "        \"camp\": 2,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 1\n" +
            "    }\n" +
            "}";

    /**
     * msg reads 请警长移交警徽. (sheriff, please hand over the badge), on 第二天 with roleMissionState 7004
     * and timer 10. Seat 7 carries police true together with life 2 and out 1. Seats 2 and 3 have
     * state 2, and seats 9 and 12 have life 2. my is userNo 42 at seat 1 with role 3 and police
     * true, while the seat 1 list entry shows police false.
     */
    private String sampleStateDay2 = "{\n" +
            "    \"msg\": \"请警长移交警徽.\",\n" +
            "    \"timer\": 10,\n" +
            "    \"dayState\": \"第二天\",\n" +
            "    \"roleMissionState\": 7004,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"Player1\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"Player2\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar02.png\",\n" +
            "            \"state\": 2,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"Player3\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 2,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"Player4\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"Player5\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"Player6\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"Player7\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"Player8\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"Player9\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"Player10\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"Player11\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"Player12\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 3,\n" +
            "        \"police\": true,\n" +
            "        \"userNo\": \"42\",\n" +
            "        \"nickname\": \"Player1\",\n" +
            "        \"index\": 1,\n" +
            "        \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar01/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 2,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    /**
     * Follows sampleStateDay2. The police flag has moved from seat 7 to seat 1, a top-level police
     * 1 has appeared, timer has dropped to 5 and roleMissionState is 7005. msg reads 移交警徽给[1号]玩家.
     * (badge handed to player 1), which matches that top-level value. Seats 2 and 3 keep state 2.
     * my is now userNo 48 at seat 12 with role 1 and life 2.
     */
    private String samplePoliceWarning = "{\n" +
            "    \"msg\": \"移交警徽给[1号]玩家.\",\n" +
            "    \"timer\": 5,\n" +
            "    \"dayState\": \"第二天\",\n" +
            "    \"police\": 1,\n" +
            "    \"roleMissionState\": 7005,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"Player1\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"Player2\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar02.png\",\n" +
            "            \"state\": 2,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"Player3\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 2,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"Player4\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"Player5\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"Player6\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"Player7\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"Player8\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"Player9\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"Player10\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"Player11\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.host.example/antique/headicon/avatar11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"Player12\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 1,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"48\",\n" +
            "        \"nickname\": \"Player12\",\n" +
            "        \"index\": 12,\n" +
            "        \"avatar\": \"http://wx.qlogo.cn/mmopen/avatar12/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 2,\n" +
            "        \"camp\": 3,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    // Sample JSON game-state payloads.

    private String speakStartJson = "{\n" +
            "    \"msg\": \"现在开始发言.\",\n" +
            "    \"timer\": 0,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"roleMissionState\": 6000,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"PlayerOne\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"PlayerTwo\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/p02.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"PlayerThree\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"PlayerFour\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"PlayerFive\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/p05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"PlayerSix\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"PlayerSeven\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"PlayerEight\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"PlayerNine\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"PlayerTen\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"PlayerEleven\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/p11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"PlayerTwelve\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 0,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"45\",\n" +
            "        \"nickname\": \"PlayerFour\",\n" +
            "        \"index\": 4,\n" +
            "        \"avatar\": \"http://avatar.sample.example/p04/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 1,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";
    /**
     * msg reads 请警长决定发言顺序. (sheriff, please decide the speaking order), with timer 15 and
     * roleMissionState 6001. Its list is the same as speakStartJson's, with seat 7 carrying police
     * true and seat 2 life 2. my differs: here it is userNo 42 at seat 1 with role 3 and police
     * true.
     */
    private String sheriffOrderJson = "{\n" +
            "    \"msg\": \"请警长决定发言顺序.\",\n" +
            "    \"timer\": 15,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"roleMissionState\": 6001,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"PlayerOne\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p01/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"PlayerTwo\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/p02.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"PlayerThree\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"PlayerFour\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p04/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"PlayerFive\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/p05.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"PlayerSix\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"PlayerSeven\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p07/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"PlayerEight\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p08/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"PlayerNine\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"PlayerTen\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p10/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"PlayerEleven\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.sample.example/headicon/p11.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"PlayerTwelve\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://avatar.sample.example/p12/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 3,\n" +
            "        \"police\": true,\n" +
            "        \"userNo\": \"42\",\n" +
            "        \"nickname\": \"PlayerOne\",\n" +
            "        \"index\": 1,\n" +
            "        \"avatar\": \"http://avatar.sample.example/p01/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 2,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    // Sample JSON game-state strings for the voting phases.
    private String voteStartJson="{\n" +
            "    \"msg\": \"现在开始投票,请选择你要投的玩家.\",\n" +
            "    \"timer\": 15,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"roleMissionState\": 6003,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"42\",\n" +
            "            \"nickname\": \"PlayerA\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://avatar.example/u1/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"PlayerB\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h1.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"PlayerC\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"4\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"PlayerD\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"http://avatar.example/u2/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"PlayerE\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h2.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"PlayerF\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": true,\n" +
            "            \"userNo\": \"44\",\n" +
            "            \"nickname\": \"PlayerG\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://avatar.example/u3/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"PlayerH\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://avatar.example/u4/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1249774\",\n" +
            "            \"nickname\": \"PlayerI\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"PlayerJ\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://avatar.example/u5/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"PlayerK\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h3.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"48\",\n" +
            "            \"nickname\": \"PlayerL\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://avatar.example/u6/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 3,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"42\",\n" +
            "        \"nickname\": \"PlayerA\",\n" +
            "        \"index\": 1,\n" +
            "        \"avatar\": \"http://avatar.example/u1/0\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 2,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    /**
     * Uses a different cast from the earlier samples: new userNo values appear, nicknames sit in
     * other seats, and userNo 7 shows up at seat 9 as PlayerB2. selectList [1, 4, 5, 6, 7, 8, 10,
     * 12] and votedList [9, 2, 11] share no seat and together cover eleven of the twelve seats,
     * leaving out seat 3. Seat 10 has state 3, and seat 11 has life 2. my is userNo 225838 at seat
     * 4 with role 1.
     */
    private String votePhaseJson="{\n" +
            "    \"msg\": \"现在开始投票,请在举手的玩家中投票.退选警长的玩家不能投票.\",\n" +
            "    \"timer\": 15,\n" +
            "    \"dayState\": \"第一天\",\n" +
            "    \"selectList\": [\n" +
            "        1,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7,\n" +
            "        8,\n" +
            "        10,\n" +
            "        12\n" +
            "    ],\n" +
            "    \"roleMissionState\": 4004,\n" +
            "    \"votedList\": [\n" +
            "        9,\n" +
            "        2,\n" +
            "        11\n" +
            "    ],\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"43\",\n" +
            "            \"nickname\": \"PlayerM\",\n" +
            "            \"index\": 1,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h4.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"45\",\n" +
            "            \"nickname\": \"PlayerD\",\n" +
            "            \"index\": 2,\n" +
            "            \"avatar\": \"http://avatar.example/u2/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"10836\",\n" +
            "            \"nickname\": \"PlayerK\",\n" +
            "            \"index\": 3,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h5.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"225838\",\n" +
            "            \"nickname\": \"PlayerN\",\n" +
            "            \"index\": 4,\n" +
            "            \"avatar\": \"1\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"49\",\n" +
            "            \"nickname\": \"PlayerJ\",\n" +
            "            \"index\": 5,\n" +
            "            \"avatar\": \"http://avatar.example/u5/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"46\",\n" +
            "            \"nickname\": \"PlayerH\",\n" +
            "            \"index\": 6,\n" +
            "            \"avatar\": \"http://avatar.example/u4/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"29\",\n" +
            "            \"nickname\": \"PlayerF\",\n" +
            "            \"index\": 7,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h6.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"28\",\n" +
            "            \"nickname\": \"PlayerO\",\n" +
            "            \"index\": 8,\n" +
            "            \"avatar\": \"http://avatar.example/u7/0\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"7\",\n" +
            "            \"nickname\": \"PlayerB2\",\n" +
            "            \"index\": 9,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h1.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 1,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"71969\",\n" +
            "            \"nickname\": \"PlayerC\",\n" +
            "            \"index\": 10,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h7.png\",\n" +
            "            \"state\": 3,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": -1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"1450\",\n" +
            "            \"nickname\": \"PlayerE\",\n" +
            "            \"index\": 11,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h2.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 2,\n" +
            "            \"camp\": 2,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"couple\": -1,\n" +
            "            \"role\": 1,\n" +
            "            \"police\": false,\n" +
            "            \"userNo\": \"51\",\n" +
            "            \"nickname\": \"PlayerP\",\n" +
            "            \"index\": 12,\n" +
            "            \"avatar\": \"http://img.example/antique/headicon/h8.png\",\n" +
            "            \"state\": 1,\n" +
            "            \"life\": 1,\n" +
            "            \"camp\": 3,\n" +
            "            \"example\": false,\n" +
            "            \"out\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"my\": {\n" +
            "        \"couple\": -1,\n" +
            "        \"role\": 1,\n" +
            "        \"police\": false,\n" +
            "        \"userNo\": \"225838\",\n" +
            "        \"nickname\": \"PlayerN\",\n" +
            "        \"index\": 4,\n" +
            "        \"avatar\": \"1\",\n" +
            "        \"state\": 1,\n" +
            "        \"life\": 1,\n" +
            "        \"camp\": 3,\n" +
            "        \"example\": false,\n" +
            "        \"out\": 0\n" +
            "    }\n" +
            "}";

    /**
     * Player objects here list their keys in a different order and add a videoFlag boolean, which
     * is false only at seats 9 and 12. JSON member order carries no meaning, so a reader keyed by
     * name handles both layouts. The sample has no msg, has timer 8 and roleMissionState 4012, and
     * has votedList [11, 12, 10, 5]. Seat 4 has life 3. my is userNo 225838 at seat 10 with role
     * 3, and it matches that list entry except for role.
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
     * msg reads [10号]玩家白狼王自曝.带走[7号]玩家. (player 10, the white wolf king, reveals himself and takes
     * player 7). Despite their names, whiteWolfIndex and whiteWolfPlayIndex hold full player
     * objects, not numbers; their index fields, 10 and 7, are the two seats in deadList [7, 10].
     * roleMissionState is 7008. my is userNo 4754535 at seat 7 with role 13, police true and life
     * 2, the same as that seat's list entry except for role.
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
     * The int literal is joined into the text, so the value is {roleMissionState: 100000}. Because
     * every operand is a constant, this is still a compile-time constant string.
     */
    private String roleMissionJson = "{roleMissionState: " + 100000 + "}";

    /**
     * Returns the one shared holder and creates it on first use. The fast path reads the volatile
     * field once and returns without locking when it is already set. Only callers that find it
     * null take the lock, read it again and construct the object if it is still null. Two threads
     * racing on the first call therefore end up with the same object: one creates it and the other
     * sees it after getting the lock.
     */
    public static GameStateSamples getInstance() {
        // Copies the volatile field into a local so that the unlocked check costs only one
        // volatile read.
        GameStateSamples sd_instance = instance;
        // A non-null value means an earlier call already created and published the holder, so the
        // lock is skipped.
        if (sd_instance == null) {
            // Serializes first-time creation on the monitor of the NetworkMonitor class object.
            // Threads arriving here together, and any other code that synchronizes on that same
            // class object, wait for one another.
            synchronized (NetworkMonitor.class) {
                // Reads the field again under the lock, because another thread may have created
                // the holder between the unlocked check and getting the lock.
                sd_instance = instance;
                // Only a thread that still sees null after the second read creates the object, so
                // a thread that lost the race does not replace the first thread's instance.
                if (sd_instance == null) {
                    // Writing the volatile field publishes the fully built object. The local is
                    // not updated here, which is why the method returns the field and not the
                    // local.
                    instance = new GameStateSamples();
                }
            }
        }
        // Reads the field instead of sd_instance. On the creation path the local still holds null,
        // and on the fast path the field holds the same reference the local saw, because it is
        // never reassigned once set.
        return instance;
    }

    /**
     * Returns resultJson, which its own comment describes as received when the game ends. Unlike
     * the in-game samples it has no list; it has finish "-1", a top-level room 1, abstained "1"
     * and the viewer's my object, whose keys come in a different order than elsewhere.
     */
    public String getGameOverJson() {
        // finish, abstained and roleMissionState "4011" are quoted strings here, so a reader that
        // parses roleMissionState as a number from the other samples must also accept the quoted
        // form. The text uses newline escapes, which a JSON parser treats as whitespace.
        return resultJson;
    }

    /**
     * Returns the smallest sample, which holds only roleMissionState 100000 and no dayState, list
     * or my.
     */
    public String getRoleMissionJson() {
        // A caller that expects player data gets none from this value, so code fed it must handle
        // every other key being missing.
        return roleMissionJson;
    }

    /**
     * Returns the sample in which two deaths come from one event and deadList holds two seats.
     * whiteWolfIndex and whiteWolfPlayIndex are nested player objects that a reader must parse
     * like list entries.
     */
    public String getWhiteWolfJson() {
        // The nested objects do not have to match the list entries at the same seats; for example,
        // whiteWolfIndex gives userNo 4754532 for seat 10, while the list entry for seat 10 has
        // userNo 10836. Code that needs a seat's current data should therefore look it up by index
        // in the list.
        return whiteWolfJson;
    }

    /**
     * Returns the only sample whose player objects carry videoFlag. It is useful for checking that
     * a reader tolerates an extra key and a different key order.
     */
    public String getGameStateJson() {
        // With votedList [11, 12, 10, 5], the viewer at seat 10 is one of the listed seats, so
        // code that treats the viewer's own seat specially will meet that case here.
        return gameStateJson;
    }

    /**
     * The ordinal in each such getter name follows the order in which the sample fields are
     * declared, with resultJson left out of the count because it has its own named getter. So this
     * thirtieth getter returns votePhaseJson, the thirty-first field declared. Adding a field
     * earlier in the class does not move any getter, but it breaks that link.
     */
    public String getThirtiethSampleJson() {
        // msg reads 现在开始投票,请在举手的玩家中投票.退选警长的玩家不能投票. (vote now among players who raised hands;
        // players who withdrew from the sheriff race may not vote). Seat 3 is in neither
        // selectList nor votedList, so it is the one seat that belongs to neither group.
        return votePhaseJson;
    }

    /**
     * Returns speakStartJson. Its msg reads 现在开始发言. (speaking now begins), with timer 0 and
     * roleMissionState 6000. Seat 7 carries police true and seat 2 has life 2. my is userNo 45 at
     * seat 4 with role 0.
     */
    public String getTwentySeventhSampleJson() {
        // Pairs with getTwentyEighthSampleJson. Both samples have the same list, and only msg,
        // timer, roleMissionState (6000 against 6001) and the viewer differ.
        return speakStartJson;
    }

    /**
     * Returns sheriffOrderJson, in which the viewer at seat 1 carries police true in my while seat
     * 7 carries it in the list.
     */
    public String getTwentyEighthSampleJson() {
        // The timer here is 15, against 0 in speakStartJson. A consumer that starts a countdown
        // only when timer is greater than zero would start one here but not for speakStartJson.
        return sheriffOrderJson;
    }

    /**
     * Returns voteStartJson. Its msg reads 现在开始投票,请选择你要投的玩家. (voting begins, choose the player to
     * vote for), with timer 15 and roleMissionState 6003. It has no selectList or votedMap, so any
     * seat could be a target.
     */
    public String getTwentyNinthSampleJson() {
        // Nicknames in this sample are single-letter Player names with different avatars. Matching
        // the same person across samples should therefore use userNo, which stays the same (for
        // example 42 at seat 1, the viewer here).
        return voteStartJson;
    }

    /**
     * Returns sampleStateDay1. Its msg reads 等待猎人发动技能. (waiting for the hunter to use the skill),
     * with timer 10 and roleMissionState 7003 on 第一天. The viewer is seat 3, userNo 71969, with
     * role 4, life 2 and out 1.
     */
    public String getTwentyFourthSampleJson() {
        // This is one of the few samples whose my object is a seat with out 1, so code that hides
        // controls from the viewer when out is set gets exercised here.
        return sampleStateDay1;
    }

    /**
     * Returns sampleStateDay2, the badge-handover prompt on 第二天.
     */
    public String getTwentyFifthSampleJson() {
        // Read it together with getTwentySixthSampleJson: comparing the two shows the police flag
        // moving from seat 7 to seat 1 in one step.
        return sampleStateDay2;
    }

    /**
     * Returns samplePoliceWarning, the only day-two sample with a top-level police key, set to 1.
     */
    public String getTwentySixthSampleJson() {
        // The top-level police 1 and the seat 1 entry's police true agree, so either source gives
        // the new badge holder for this sample.
        return samplePoliceWarning;
    }

    /**
     * Returns deadStateJson, the announcement for seat 2.
     */
    public String getTwentyFirstSampleJson() {
        // The only death shown is in deadList [2]; the list still gives seat 2 state 1 and life 2,
        // the same as in the speakStateJson sample that follows.
        return deadStateJson;
    }

    /**
     * Returns configJson. Its msg reads 请[3号]玩家发表遗言. (player 3, please give your last words), with
     * speakList [3], timer 60 and roleMissionState 7002. Seat 3 has life 2 and out 1, and seat 2
     * has state 2.
     */
    public String getTwentySecondSampleJson() {
        // speakList holds one seat, so turn-order code meets a one-element list here. The livingA,
        // livingB and playaddressMain values keep their quoted form as in the other speaking
        // samples.
        return configJson;
    }

    /**
     * Returns userJson. msg is an empty string and there is no timer key, with roleMissionState
     * 5006 on 第一天. Seat 7 carries police true and seat 2 has life 2.
     */
    public String getTwentyThirdSampleJson() {
        // A consumer that reads timer without a default will find it missing here, and one that
        // shows msg will get empty text.
        return userJson;
    }

    /**
     * Returns speakStateJson, with speakList [2], timer 60 and roleMissionState 5002. Seat 2, the
     * only listed speaker, has life 2 and state 1. my is userNo 42 at seat 1 with role 3.
     */
    public String getTwentiethSampleJson() {
        // The text is pretty-printed with newline escapes, like deadStateJson, which shares its
        // avatar set and nicknames.
        return speakStateJson;
    }

    /**
     * Returns gameJson, which has speakList [6, 5, 4, 3, 1, 12, 11, 10, 9, 8, 7], timer 60 and
     * roleMissionState 6002. The list counts down from 6, skips seat 2 and wraps from 1 to 12.
     * Seat 2 has life 2, and seat 7 carries police true.
     */
    public String getEighteenthSampleJson() {
        // The speakList holds eleven seats, one fewer than the list. Code that zips the two by
        // position would misalign after seat 3, so lookups should go by seat number.
        return gameJson;
    }

    /**
     * Returns stateJson, which its own comment describes as a state message received during play.
     * msg is empty, timer is 0 and roleMissionState is 5000. my is userNo 42 at seat 1 with role
     * 3.
     */
    public String getNineteenthSampleJson() {
        // With both an empty msg and timer 0, this sample checks that a consumer neither shows a
        // blank banner nor starts a zero-length countdown, if it guards for those.
        return stateJson;
    }

    /**
     * Returns roomJson, the room-lobby message. Its shape differs from the game samples: an r
     * object holds room settings, num 12, cur_num 9 and connection fields. Its list entries carry
     * account, ready and roomOwn instead of userNo, role and camp.
     */
    public String getSeventeenthSampleJson() {
        // Seats 1 to 9 have accounts and seats 10 to 12 have empty strings with state 2, which
        // matches cur_num 9. roleMissionState is the string "-103" and isStartGame is false. Ready
        // is true at six seats (2, 3, 4, 5, 7, 8), and my is seat 6 with ready false.
        return roomJson;
    }

    /**
     * Returns dayThreeStateJson, the end-of-game sample on 第三天.
     */
    public String getSixteenthSampleJson() {
        // Because every list entry shows a role here, this sample tests that a reader handles role
        // 0 and other non-negative values for all seats at once. gameId is quoted while gameType
        // and timeS are numbers.
        return dayThreeStateJson;
    }

    /**
     * Returns dayOneAltMissionStateJson, with roleMissionState 8001.
     */
    public String getFifteenthSampleJson() {
        // All other content equals the fourteenth sample, so any difference in behavior between
        // the two comes only from roleMissionState.
        return dayOneAltMissionStateJson;
    }

    /**
     * Returns dayOneMissionStateJson. Its msg reads 公布警长 [7号]玩家当选警长. (sheriff announced: player 7
     * is elected), with a top-level police 7, roleMissionState 4010 and timer 5. Seat 7's entry
     * carries police true.
     */
    public String getFourteenthSampleJson() {
        // The viewer is userNo 45 at seat 4 with role 0 and camp 1, so this sample shows the
        // announcement from a seat that was neither candidate named in votedList [1, 7] earlier.
        return dayOneMissionStateJson;
    }

    /**
     * Returns speakingStateJson, the speaking turn during the sheriff race.
     */
    public String getThirteenthSampleJson() {
        // The speakIndexA and speakIndexB numbers sit next to the string-valued livingA and
        // livingB. A reader with one fixed type for all four keys will fail on half of them.
        return speakingStateJson;
    }

    /**
     * Returns votingStateJson2, the candidate list after hands are raised.
     */
    public String getTwelfthSampleJson() {
        // The seats named in msg are written in brackets with 号 after the number, while votedList
        // holds the same seats as bare integers. Code that needs the seats should read votedList
        // rather than pick them out of msg.
        return votingStateJson2;
    }

    /**
     * Returns initialStateJson. Its msg reads 竞选警长请举手. (those running for sheriff, raise your
     * hands), with timer 15 and roleMissionState 4001. It has no votedList yet. Seat 2 has life 2,
     * and my is userNo 42 at seat 1 with role 3.
     */
    public String getEleventhSampleJson() {
        // Because votedList is missing here and present in the next sample, a consumer of the
        // election flow must treat that key as optional.
        return initialStateJson;
    }

    /**
     * Returns dawnState, the only 第二天 sample before the badge handover.
     */
    public String getTenthSampleJson() {
        // Seats 2 and 3 move to state 2 here, while in the first-day samples seat 3 still has
        // state 1. Comparing this with an earlier sample shows which list fields a day change
        // updates.
        return dawnState;
    }

    /**
     * Returns nightState2, which has timer 15 on 首  夜 and roleMissionState 2040, plus dayOneSave
     * 0, poison 1, antidote 1 and a trailing killed 1 after my. Every list entry has life 1.
     */
    public String getEighthSampleJson() {
        // killed follows my, like isDead in votingStateJson, so readers must find keys by name and
        // not assume my is the last one. my is userNo 42 with role 3 but index 2, while the list
        // places userNo 42 at seat 1.
        return nightState2;
    }

    /**
     * Returns electionState, in which timer 3 is the shortest countdown among the samples that
     * have a msg.
     */
    public String getNinthSampleJson() {
        // my (userNo 42, seat 1, role 3) is the same viewer as in nightState2, so stepping from
        // the eighth to this ninth sample keeps the viewer fixed while the phase changes.
        return electionState;
    }

    /**
     * Returns votingStateJson, the vote-review sample with selectList, words and votedMap.
     */
    public String getSeventhSampleJson() {
        // votedMap uses string keys for voter seats and integer values for targets. Counting
        // targets needs the values, and finding voters needs the keys parsed from text.
        return votingStateJson;
    }

    /**
     * Returns roleInfoJson, the only sample that carries a top-level role and prophet next to my.
     */
    public String getFifthSampleJson() {
        // With no list, code that looks up seat 11 from prophet 11 will find no matching entry in
        // this sample.
        return roleInfoJson;
    }

    /**
     * Returns progressState, the only sample with a progress map.
     */
    public String getThirdSampleJson() {
        // The root-level state 0 and the per-player state 1 values are read under the same key
        // name at different depths.
        return progressState;
    }

    /**
     * Returns dayOneState, the first declared sample and the only one whose countdown key is time
     * rather than timer.
     */
    public String getFirstSampleJson() {
        // A consumer that reads timer will find it missing here, while the value 7 sits under
        // time.
        return dayOneState;
    }

    /**
     * Returns nightState, the first sample with lastNightGuard, set to -1.
     */
    public String getSecondSampleJson() {
        // Pair this with getFourthSampleJson: both have roleMissionState 2030, but this one is on
        // 首  夜 with lastNightGuard -1, and the other is on 第一天 with lastNightGuard 6.
        return nightState;
    }

    /**
     * Returns dayOneStateJson, which has timer 45, dayState 第一天, roleMissionState 2030 and
     * lastNightGuard 6. In its list, seat 2 has state 2 and life 2, seat 3 has life 2 and out 1,
     * seat 7 carries police true and seat 9 has life 2.
     */
    public String getFourthSampleJson() {
        // my is userNo 29 at seat 6 with role 2, and it matches the seat 6 list entry except for
        // role, which that entry shows as -1.
        return dayOneStateJson;
    }

    /**
     * Returns nightStateJson, the only night sample with a votedMap and the only one here without
     * a timer key.
     */
    public String getSixthSampleJson() {
        // The four votedMap keys match the four seats whose list entries carry role 1. The viewer,
        // at seat 12, is one of them and its key maps to seat 2.
        return nightStateJson;
    }

}
