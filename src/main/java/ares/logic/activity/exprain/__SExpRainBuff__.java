/*
 * Package-private base that makes SExpRainBuff an xio Protocol without adding any members.
 */
package ares.logic.activity.exprain;

import xio.Protocol;

abstract class __SExpRainBuff__ extends Protocol { 
}
