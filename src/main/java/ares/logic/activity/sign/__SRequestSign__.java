/*
 * Abstract xio Protocol base that SRequestSign extends, adding no members.
 */
package ares.logic.activity.sign;

import xio.Protocol;

abstract class __SRequestSign__ extends Protocol {
}
