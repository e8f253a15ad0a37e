/*
 * Empty package-private base through which SupdateExtraNum inherits from Protocol.
 */
package ares.logic.pet;

import xio.Protocol;

abstract class __SupdateExtraNum__ extends Protocol
{
}
