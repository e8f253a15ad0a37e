/*
 * Empty abstract base that makes SUnlockLevel an xio Protocol.
 */
package ares.logic.activity.noviceboot;

import xio.Protocol;

abstract class __SUnlockLevel__ extends Protocol {
}
