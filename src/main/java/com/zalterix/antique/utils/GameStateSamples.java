package com.zalterix.antique.utils;

public class GameStateSamples {

    private static GameStateSamples instance = null;

    /**
     * The "my" object is a separate record, not a pointer into "list". Here it has userNo "42"
     * with index 7, role 10 and camp 3, while the list entry for the same userNo has index 12 and
     * role -1. Code that reads this sample cannot take "my" values from the list entry or the list
     * entry from "my". This sample has a top-level "time" of 7 and no "timer" key. The other two
     * samples have "timer" and no "time", so a reader that looks up only one of those names finds
     * it in only some of these payloads. The dayState text holds two spaces between its two
     * characters, and a copy typed with one space would not be equal under String.equals. The list
     * seats players at index 1 to 12 with no gaps or repeats. The camps split evenly: camp 1 holds
     * seats 1, 4, 5 and 9, camp 2 holds seats 2, 3, 6 and 8, and camp 3 holds seats 7, 10, 11 and
     * 12, which is 4 + 4 + 4 = 12.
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
     * The twelve players are the same userNo values as in dayOneState, but they are seated in a
     * different order and some are in a different camp. For example, userNo "42" sits at index 12
     * in camp 3 in dayOneState and at index 1 in camp 2 here. Only userNo, nickname and avatar
     * stay fixed for a player across the samples. Index, role and camp are specific to each
     * sample. The camp split is still 4 + 4 + 4. Every entry with role 1 (indexes 2, 9, 11 and 12)
     * is in camp 3, and all other entries have role -1. "my" is userNo "7" at index 2 with role 1
     * and camp 3, which matches its own list entry field for field. This sample also adds
     * "lastNightGuard" set to -1, a key that neither of the other two samples carries.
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
     * The "list" here matches the nightState list entry for entry, with the same order, index,
     * role and camp for every userNo. Only the top-level fields and "my" differ. "my" is now
     * userNo "42" at index 1 with role 3, while its list entry keeps role -1 and the same index
     * and camp. The "progress" object has the keys "1", "2", "3" and "6", with no "4" or "5". They
     * are quoted because JSON object keys are always strings, so a parser gives them back as
     * strings. A consumer that wants integers has to convert them, and it must allow for missing
     * keys rather than expect a dense run. The top-level "state" of 0 is a separate field from the
     * per-player "state", which is 1 for every entry in this list. The two must not be mixed up
     * when the payload is read into objects.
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

}
