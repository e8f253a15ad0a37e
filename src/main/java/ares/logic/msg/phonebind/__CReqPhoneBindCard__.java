/*
 * Empty abstract Protocol base for CReqPhoneBindCard, adding no members of its own.
 */
package ares.logic.msg.phonebind;

import xio.Protocol;

abstract class __CReqPhoneBindCard__ extends Protocol {

}
