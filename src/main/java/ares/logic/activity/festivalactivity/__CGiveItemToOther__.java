/*
 * Empty abstract base through which CGiveItemToOther becomes an xio Protocol.
 */
package ares.logic.activity.festivalactivity;

import xio.Protocol;

abstract class __CGiveItemToOther__ extends Protocol {

}
