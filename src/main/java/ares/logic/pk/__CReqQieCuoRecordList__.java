/*
 * Declares nothing itself; simply an abstract class extending xio.Protocol.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __CReqQieCuoRecordList__ extends Protocol
{
}
