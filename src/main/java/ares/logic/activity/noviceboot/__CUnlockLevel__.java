/*
 * Empty abstract base that makes CUnlockLevel an xio Protocol.
 */
package ares.logic.activity.noviceboot;

import xio.Protocol;

abstract class __CUnlockLevel__ extends Protocol {
}
