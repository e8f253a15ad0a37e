/*
 * Empty abstract base through which SAwakeSuc becomes an xio Protocol.
 */
package ares.logic.activity.festivalactivity;

import xio.Protocol;

abstract class __SAwakeSuc__ extends Protocol {

}
