/*
 * Empty abstract parent of GUpdateBaitangStep, which holds all of the fields and logic.
 */
package ares.maplogic.role;

import xio.Protocol;

abstract class __GUpdateBaitangStep__ extends Protocol { 
}
