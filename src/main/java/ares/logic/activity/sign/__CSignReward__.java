/*
 * Empty abstract subclass of xio Protocol with package-only visibility.
 */
package ares.logic.activity.sign;

import xio.Protocol;

abstract class __CSignReward__ extends Protocol {
}
