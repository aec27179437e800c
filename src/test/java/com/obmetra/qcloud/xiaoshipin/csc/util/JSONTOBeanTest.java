/*
 * Parses a two-item videoList through JSONTOBean into a VideoBean. It checks that fields present
 * in the JSON are filled and that a missing address stays null. It also checks that empty or null
 * input gives null instead of a bean.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class JSONTOBeanTest {

    @Test
    public void parsesJsonIntoTheBeanAndNothingIntoNull() {
        VideoBean bean = (VideoBean) JSONTOBean.getInstance().JSONTOBean(
                "{\"videoList\":[{\"address\":\"http://h/v0.mp4\",\"screenshot\":\"http://h/v0.png\","
                        + "\"summary\":\"清晨的海边\"},{\"summary\":\"x\"}]}", VideoBean.class);
        assertEquals(2, bean.getVideoList().size());
        assertEquals("http://h/v0.mp4", bean.getVideoList().get(0).getAddress());
        assertEquals("清晨的海边", bean.getVideoList().get(0).getSummary());
        assertNull(bean.getVideoList().get(1).getAddress());
        // An empty string and null both return null rather than an empty bean, so callers must
        // check the result.
        assertNull(JSONTOBean.getInstance().JSONTOBean("", VideoBean.class));
        assertNull(JSONTOBean.getInstance().JSONTOBean(null, VideoBean.class));
    }
}
