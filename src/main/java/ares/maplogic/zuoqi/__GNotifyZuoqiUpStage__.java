/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package ares.maplogic.zuoqi;

import xio.Protocol;

abstract class __GNotifyZuoqiUpStage__ extends Protocol {
}
