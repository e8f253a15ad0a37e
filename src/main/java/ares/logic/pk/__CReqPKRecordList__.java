/*
 * Abstract, empty xio.Protocol subclass; it declares no fields or methods.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __CReqPKRecordList__ extends Protocol
{
}
