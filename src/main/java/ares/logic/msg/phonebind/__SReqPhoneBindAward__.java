/*
 * Empty abstract Protocol base; subclasses supply type, marshaling and handling.
 */
package ares.logic.msg.phonebind;

import xio.Protocol;

abstract class __SReqPhoneBindAward__ extends Protocol {

}
