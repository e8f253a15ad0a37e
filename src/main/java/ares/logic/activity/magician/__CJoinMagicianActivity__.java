/*
 * Package-private abstract class extending Protocol without adding any members.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __CJoinMagicianActivity__ extends Protocol {
}
