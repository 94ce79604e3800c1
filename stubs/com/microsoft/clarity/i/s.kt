// Stand-in for Microsoft Clarity's internal consent hand-off (com.microsoft.clarity.i.s): names the Clarity
// instance a consent is applied to.
package com.microsoft.clarity.i

import com.microsoft.clarity.a.I_2

class s(@JvmField val a: I_2)
