package com.obmetra.qcloud.xiaoshipin.csc.view.play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyFileNameGeneratorTest {

    @Test
    public void longUrlsKeepTheirTailShortOnesGetTheMd5() {
        MyFileNameGenerator g = new MyFileNameGenerator();
        assertEquals("cdefghijklmnopqrst.mp4", g.generate("http://example.com/videos/abcdefghijklmnopqrst.mp4"));
        assertEquals("70947a578dab71427c58d5768a2c93b1.mp4", g.generate("a/b.mp4"));
        // no extension (over four characters, or a dot before the last slash): md5 alone
        assertEquals("0b3d4445b6da96c10bb71cdd962a4723", g.generate("a/b.webm5"));
        assertEquals("d5319d0bf86f7fcebcf12da89529a107", g.generate("http://a.b/xxxxxxxxxxxxxxxxxxxxxxxxx"));
    }
}
