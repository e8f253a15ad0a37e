/*
 * Empty abstract base that ties this reply message to xio Protocol.
 */
package ares.logic.activity.levelreward;

import xio.Protocol;

abstract class __SGetLevelReward__ extends Protocol { }
