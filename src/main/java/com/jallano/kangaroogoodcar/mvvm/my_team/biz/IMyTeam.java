/*
 * Marker contract for the team screen, adding nothing to MyBaseBiz's own members.
 */
package com.jallano.kangaroogoodcar.mvvm.my_team.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IMyTeam extends MyBaseBiz {
}
