/*
 * Empty Model for the task screen; it holds no data or behavior.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage;

public class PowerModel implements PowerContract.Model {
}
