/*
 * Empty abstract class extending Protocol, package access, no declared members.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __SUseSmsItem__ extends Protocol {

}
