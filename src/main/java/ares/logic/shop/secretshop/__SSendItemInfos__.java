/*
 * Declares an abstract Protocol subclass, package-private, with an empty body.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __SSendItemInfos__ extends Protocol {

}
