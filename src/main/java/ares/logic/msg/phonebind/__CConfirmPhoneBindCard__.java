/*
 * Empty abstract Protocol base for CConfirmPhoneBindCard, adding no members of its own.
 */
package ares.logic.msg.phonebind;

import xio.Protocol;

abstract class __CConfirmPhoneBindCard__ extends Protocol {

}
