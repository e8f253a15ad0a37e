/*
 * Empty abstract base placing this client protocol under xio Protocol.
 */
package ares.logic.task.rewardorder;

import xio.Protocol;

abstract class __CReceiveRewardOrderTask__ extends Protocol {
}
