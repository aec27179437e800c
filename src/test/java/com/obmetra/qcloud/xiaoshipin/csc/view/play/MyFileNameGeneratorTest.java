package com.obmetra.qcloud.xiaoshipin.csc.view.play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class MyFileNameGeneratorTest {

    @Test
    public void longUrlsKeepTheirTailShortOnesGetTheMd5() {
        MyFileNameGenerator g = new MyFileNameGenerator();
        // The expected name is the 32-character md5 followed by the last 22 characters of the URL.
        assertEquals("c4f38ebeb2cb867466a0c108db48f829cdefghijklmnopqrst.mp4", g.generate("http://example.com/videos/abcdefghijklmnopqrst.mp4"));
        // the same tail under another folder, and a short file name, which keeps no slash
        assertNotEquals(g.generate("http://example.com/videos/abcdefghijklmnopqrst.mp4"),
                g.generate("http://example.com/backup/abcdefghijklmnopqrst.mp4"));
        assertFalse(g.generate("http://example.com/videos/2020/a.mp4").contains("/"));
        // A short URL gives the md5 plus its extension, ".mp4" here.
        assertEquals("70947a578dab71427c58d5768a2c93b1.mp4", g.generate("a/b.mp4"));
        // no extension (over four characters, or a dot before the last slash): md5 alone
        assertEquals("0b3d4445b6da96c10bb71cdd962a4723", g.generate("a/b.webm5"));
        assertEquals("d5319d0bf86f7fcebcf12da89529a107", g.generate("http://a.b/xxxxxxxxxxxxxxxxxxxxxxxxx"));
    }
}
