/*
 * Empty abstract base through which SFestivalItemInfo becomes an xio Protocol.
 */
package ares.logic.activity.festivalactivity;

import xio.Protocol;

abstract class __SFestivalItemInfo__  extends Protocol {

}
