/*
 * Empty abstract base giving its subclass the xio Protocol type.
 */
package ares.logic.activity.festivalactivity;

import xio.Protocol;

abstract class __CFestivalAwakeItem__ extends Protocol {

}
