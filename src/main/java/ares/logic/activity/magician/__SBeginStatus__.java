/*
 * Empty abstract base that SBeginStatus extends to become a Protocol.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __SBeginStatus__ extends Protocol {
}
