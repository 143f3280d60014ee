package com.zalterix.antique.utils;

// Sample JSON game-state payloads.
public class GameStateSamples {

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
     * This sample holds the same twelve-entry "list" as speakStartJson, entry for entry. Only
     * "msg", "timer", "roleMissionState" and "my" change, so a test can compare the two payloads
     * and check that a phase change alone leaves the seat data as it was. Here "timer" is 15,
     * where the speaking sample has 0, and "roleMissionState" is 6001 instead of 6000. The two
     * samples therefore differ in both the state code and the timer. "my" describes seat 1 with
     * userNo "42", "role" 3 and "police" true. The seat-1 entry in "list" has "role" -1 and
     * "police" false, and the only "police": true in "list" is seat 7. Code that reads the own
     * player's role or police flag must take them from "my", because looking them up in "list" by
     * index or userNo gives different values. Compared with speakStartJson, "my" points at a
     * different seat, so the own player is not fixed across samples and has to be read from each
     * payload. The "msg" text asks the sheriff to decide the speaking order.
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
}
