/*
 * Abstract parent of SQieCuoRecordList, placing it under xio.Protocol unchanged.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __SQieCuoRecordList__ extends Protocol
{
}
