/*
 * Abstract Protocol subclass from xio with no fields or methods declared.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __MSShuShanPKCancelMatch__ extends Protocol {
}
