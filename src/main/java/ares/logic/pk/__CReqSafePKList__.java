/*
 * Package-private abstract class adding nothing beyond what xio.Protocol provides.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __CReqSafePKList__ extends Protocol
{
}
