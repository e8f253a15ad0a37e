/*
 * Empty abstract base that CGetLevelReward extends to become an xio Protocol.
 */
package ares.logic.activity.levelreward;

import xio.Protocol;

abstract class __CGetLevelReward__ extends Protocol { }
