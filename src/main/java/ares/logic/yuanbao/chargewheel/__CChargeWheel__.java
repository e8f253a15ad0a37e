/*
 * Empty abstract base extending Protocol, with no members.
 */
package ares.logic.yuanbao.chargewheel;

import xio.Protocol;

abstract class __CChargeWheel__ extends Protocol { }
