/*
 * Runs SocketInfoDemo's main while capturing standard output as UTF-8, puts the real stream back
 * even if main throws, and checks that the printed JSON holds five expected field values.
 */
package com.zalterix.antique;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;

public class SocketInfoDemoTest {

    @Test
    public void demoPrintsTheBeanParsedFromItsSampleLine() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            SocketInfoDemo.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        // The captured text is the failure message, so a mismatch shows what was printed.
        assertTrue(text, text.contains("\"o\":9995") && text.contains("\"ii\":20003") && text.contains("\"im\":\"爱心\"")
                && text.contains("\"nn\":\"sample_player46\"") && text.contains("\"dn\":99999188"));
    }
}
