/*
 * Abstract xio.Protocol extension with an empty body and no members.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __CShowPKList__ extends Protocol
{
}
