/*
 * Declares a package-private abstract Protocol subclass that adds no members.
 */
package ares.logic.yuanbao;

import xio.Protocol;

abstract class __SConfirmCharge__ extends Protocol {
}
