/*
 * Empty abstract base that SReqLevelReward extends to become an xio Protocol.
 */
package ares.logic.activity.levelreward;

import xio.Protocol;

abstract class __SReqLevelReward__ extends Protocol { }
