/*
 * Abstract xio Protocol base that CAccumulateReward extends, adding no members.
 */
package ares.logic.activity.sign;

import xio.Protocol;

abstract class __CAccumulateReward__ extends Protocol {
}
