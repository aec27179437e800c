/*
 * Implements this package's empty model interface and has no state or methods.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teampage;

public class TeamModel implements TeamContract.Model {

}
