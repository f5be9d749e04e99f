/*
 * Applies one fixed, branch-free network of AND, OR, XOR and AND-NOT operations to the numbered
 * fields of the CipherState it holds, reading and overwriting those fields in place. The whole
 * path is a single call to processBlock, which runs one straight line of assignments. Many fields
 * serve as scratch values that are reassigned several times and take a different meaning each
 * time, while others receive one XOR update that later steps read. Every operator is bitwise, so
 * each bit position of the fields is computed on its own, without carries between positions. The
 * order of the lines is what defines the result, because each line reads whatever the lines above
 * it last wrote.
 */
package unnamed;

/**
 * Final, with one field, so an instance is only a view over one CipherState; several instances
 * built on the same state would all change the same fields.
 */
final class BitsliceRound2 implements BlockTransform {
	
	/**
	 * The only data this transform reads or writes; set by the constructor and not reassigned
	 * anywhere in this class.
	 */
	private CipherState state;
	
	/**
	 * Stores the reference as given, so the caller's object and this field are the same object and
	 * every write in processBlock is visible through the caller's reference.
	 */
	private BitsliceRound2(CipherState state) {
		this.state = state;
	}
	
	// Package-private entry point delegating to the private constructor; the byte argument is unused.
	BitsliceRound2(CipherState state, byte unused) {
		this(state);
	}
	
	/**
	 * Runs the whole network once per call with no reset, so calling it twice applies the network
	 * to whatever the state holds after the first call; a null state makes the first field access
	 * throw NullPointerException.
	 */
	@Override
	public final void processBlock(byte[] input, byte[] output) {
		//actual implementation of all the NOTs, XORs, and ANDS and bit operations
		// Works only on the shared cipher state; the byte arrays are not touched.
		state.wire67 = state.wire67 & ~state.wire34;
		state.wire67 = state.wire139 ^ state.wire67;
		state.wire67 = state.wire105 | state.wire67;
		state.wire67 = state.wire69 ^ state.wire67;
		state.wire64 = state.wire67 ^ state.wire64;
		state.wire45 = state.wire64 ^ state.wire45;
		// wire2, wire94, wire34 and wire152 are read here with their values on entry; each is
		// reassigned further down, so moving this chain below those writes would change wire96 and
		// therefore wire43.
		state.wire114 = state.wire2 | state.wire114;
		state.wire114 = state.wire94 ^ state.wire114;
		state.wire114 = state.wire114 | state.wire34;
		state.wire114 = state.wire152 ^ state.wire114;
		state.wire96 = state.wire114 ^ state.wire96;
		// The AND with wire10 gates the chain: in any lane where wire10 is 0, wire96 is just
		// wire141 there before it is XORed into wire43.
		state.wire96 = state.wire10 & state.wire96;
		state.wire96 = state.wire141 ^ state.wire96;
		state.wire43 = state.wire96 ^ state.wire43;
		// wire30 is updated here, and most of the next large stretch reads this new value; it is
		// updated again much later from wire164, and readers after that see the second value.
		state.wire78 = state.wire116 ^ state.wire78;
		state.wire30 = state.wire78 ^ state.wire30;

		// With a=wire30, b=wire0, c=wire62 and d=wire54, this group forms products of a and b.
		// wire152 = b & ~(a & b) reduces to b & ~a: a=0, b=1 gives wire78=0 and wire152=1, while
		// a=1, b=1 gives wire152=0.
		state.wire78 = state.wire30 & state.wire0;
		state.wire116 = state.wire62 & ~state.wire78;
		state.wire96 = state.wire62 & state.wire78;
		state.wire141 = state.wire62 & state.wire78;
		state.wire141 = state.wire54 & ~state.wire141;
		state.wire114 = state.wire54 & state.wire78;
		state.wire152 = state.wire0 & ~state.wire78;
		// wire94 and wire64 start out equal (c & ~wire152); they diverge only when wire64 is XORed
		// with wire30 and wire94 is reused much later.
		state.wire94 = state.wire62 & ~state.wire152;
		state.wire64 = state.wire62 & ~state.wire152;

		state.wire64 = state.wire30 ^ state.wire64;
		state.wire67 = state.wire62 & ~state.wire152;
		state.wire67 = state.wire78 ^ state.wire67;
		state.wire67 = state.wire67 | state.wire54;
		// wire152 is overwritten only after its value b & ~a has been read for wire94, wire64 and
		// wire67; moving this line earlier would feed c & ~(b & ~a) into those instead.
		state.wire152 = state.wire62 & ~state.wire152;
		// This first wire69 lives only long enough to be XORed into wire139; wire69 is then
		// rebuilt from wire160, wire59 and wire38, and that second value is later combined with
		// wire114.
		state.wire69 = state.wire30 | state.wire160;
		state.wire69 = state.wire163 ^ state.wire69;
		state.wire69 = state.wire69 ^ state.wire38;
		// wire108, wire163 and wire6 are still the incoming values here; the wire139 left by this
		// chain is read again when wire96 is built from the wire126 terms.
		state.wire139 = state.wire108 & ~state.wire30;
		state.wire139 = state.wire139 & state.wire38;
		state.wire139 = state.wire163 ^ state.wire139;
		state.wire139 = state.wire139 & ~state.wire6;
		state.wire139 = state.wire69 ^ state.wire139;
		state.wire69 = state.wire160 & ~state.wire30;
		state.wire69 = state.wire59 ^ state.wire69;
		state.wire69 = state.wire69 & state.wire38;

		// wire97 briefly holds a | b. The form (c & ~x) ^ x equals c | x because its two terms
		// never share a set bit, so wire87 ends as d & ~(a | b | c); a=b=c=0 with d=1 gives
		// wire87=1.
		state.wire97 = state.wire30 | state.wire0;
		state.wire87 = state.wire62 & ~state.wire97;
		state.wire87 = state.wire97 ^ state.wire87;
		state.wire87 = state.wire54 & ~state.wire87;
		state.wire111 = state.wire62 & state.wire97;
		state.wire111 = state.wire30 ^ state.wire111;
		// wire114 here still holds d & a & b from the product group; after this XOR and the OR
		// with wire38, it waits until it is mixed with wire87 and wire46 to update wire11.
		state.wire114 = state.wire111 ^ state.wire114;
		state.wire114 = state.wire38 | state.wire114;

		state.wire111 = state.wire54 & state.wire111;
		state.wire162 = state.wire97 | state.wire54;
		// wire97 is reassigned right after its last use as a | b, and later reassigned again as a
		// ^ b; each reader takes the value written most recently above it.
		state.wire116 = state.wire97 ^ state.wire116;
		state.wire97 = state.wire116 ^ state.wire54;
		// wire18 starts as a & ~b, the mirror image of the earlier b & ~a; wire153 is read here
		// with its incoming value and is overwritten in the wire9 stretch.
		state.wire18 = state.wire30 & ~state.wire0;
		state.wire152 = state.wire18 ^ state.wire152;
		state.wire152 = state.wire152 & ~state.wire54;

		state.wire152 = state.wire153 ^ state.wire152;
		state.wire130 = state.wire18 ^ state.wire62;
		state.wire111 = state.wire130 ^ state.wire111;
		state.wire130 = state.wire18 & ~state.wire54;
		state.wire130 = state.wire116 ^ state.wire130;
		state.wire130 = state.wire38 | state.wire130;
		// wire96 still holds c & a & b; this XOR and the nested steps after it produce the wire116
		// that is later XORed into wire66 and from there into wire9.
		state.wire96 = state.wire18 ^ state.wire96;
		state.wire116 = state.wire62 & state.wire18;
		state.wire116 = state.wire78 ^ state.wire116;
		state.wire116 = state.wire54 & ~state.wire116;
		state.wire116 = state.wire96 ^ state.wire116;
		state.wire116 = state.wire116 & ~state.wire38;
		state.wire116 = state.wire97 ^ state.wire116;
		state.wire18 = state.wire62 & state.wire18;
		// wire97 becomes a ^ b, and wire18 becomes (a ^ b) ^ (c & a & ~b): a=1, b=0, c=1 gives 1 ^
		// 1 = 0, while c=0 gives 1.
		state.wire97 = state.wire30 ^ state.wire0;
		state.wire18 = state.wire97 ^ state.wire18;
		state.wire67 = state.wire18 ^ state.wire67;
		state.wire67 = state.wire67 & ~state.wire38;

		// These are the last reads of wire78 as a & b; the next group reuses wire78 for a separate
		// chain on wire60.
		state.wire96 = state.wire62 & state.wire97;
		state.wire96 = state.wire78 ^ state.wire96;
		state.wire99 = state.wire62 & ~state.wire97;
		state.wire99 = state.wire78 ^ state.wire99;
		// wire60 ^ (wire60 & ~a) equals wire60 & a, so after two steps wire78 is wire60 & a
		// (wire60=1, a=0 gives 1 ^ 1 = 0). The value then passes through wire38, wire6 and wire14
		// and is later XORed into wire29.
		state.wire78 = state.wire60 & ~state.wire30;
		state.wire78 = state.wire60 ^ state.wire78;
		state.wire78 = state.wire78 & state.wire38;
		state.wire78 = state.wire30 ^ state.wire78;
		state.wire78 = state.wire78 & ~state.wire6;

		state.wire78 = state.wire30 ^ state.wire78;
		state.wire78 = state.wire14 & ~state.wire78;
		// wire147 recomputes b & ~a, the value wire152 held before it was overwritten; later steps
		// such as the wire66 and wire94 updates read it under this name.
		state.wire147 = state.wire0 & ~state.wire30;
		state.wire144 = state.wire62 & state.wire147;
		state.wire66 = state.wire54 & ~state.wire144;
		state.wire66 = state.wire64 ^ state.wire66;
		state.wire66 = state.wire38 | state.wire66;
		state.wire66 = state.wire111 ^ state.wire66;
		state.wire144 = state.wire54 & state.wire144;
		state.wire144 = state.wire99 ^ state.wire144;

		// c & wire147 is formed three times. In the third use, (c & wire147) ^ wire147 equals
		// wire147 & ~c, so wire99 ends as (d & b & ~a & ~c) ^ wire18.
		state.wire99 = state.wire62 & state.wire147;
		state.wire99 = state.wire97 ^ state.wire99;
		state.wire141 = state.wire99 ^ state.wire141;
		state.wire141 = state.wire38 | state.wire141;
		state.wire99 = state.wire62 & state.wire147;
		state.wire99 = state.wire147 ^ state.wire99;
		state.wire99 = state.wire54 & state.wire99;
		state.wire99 = state.wire18 ^ state.wire99;

		state.wire130 = state.wire99 ^ state.wire130;
		state.wire130 = state.wire46 & state.wire130;
		state.wire130 = state.wire66 ^ state.wire130;
		// wire121 gets its only update in this method here, and many later lines read the new
		// value: the wire161, wire76 and wire130 lines just below, and the wire29 and wire51
		// stretches. This line must stay ahead of all of them.
		state.wire121 = state.wire130 ^ state.wire121;

		state.wire161 = state.wire121 | state.wire161;
		state.wire76 = state.wire76 & ~state.wire121;
		// wire157 is still the incoming value; it is overwritten in the wire51 stretch, which is
		// also where wire130 is next changed.
		state.wire130 = state.wire121 | state.wire157;
		state.wire66 = state.wire54 & state.wire147;

		state.wire66 = state.wire153 ^ state.wire66;
		state.wire66 = state.wire66 & ~state.wire38;
		state.wire66 = state.wire144 ^ state.wire66;
		state.wire66 = state.wire46 & ~state.wire66;
		state.wire66 = state.wire116 ^ state.wire66;
		// wire9 takes the end of this chain, and the next stretch builds almost everything from
		// the new wire9 together with wire134, wire115 and wire89.
		state.wire9 = state.wire66 ^ state.wire9;
		state.wire66 = state.wire9 & state.wire134;
		// wire116 and wire144 receive the same value, wire9 & wire134 & ~wire115, and each copy is
		// later read by a different step.
		state.wire116 = state.wire66 & ~state.wire115;
		state.wire144 = state.wire66 & ~state.wire115;
		state.wire137 = state.wire66 ^ state.wire137;

		state.wire66 = state.wire9 & ~state.wire134;
		// (x & ~wire115) ^ x equals x & wire115, so wire153 is wire9 & ~wire134 & wire115. With
		// wire9=1, wire134=0 and wire115=1, wire66=1 and wire153 = 0 ^ 1 = 1.
		state.wire153 = state.wire66 & ~state.wire115;
		state.wire153 = state.wire66 ^ state.wire153;
		state.wire99 = state.wire66 ^ state.wire115;
		// wire18 is nonzero only where wire89 is 1, and there it holds ~wire99. wire97 is wire137
		// where wire89 is 0 and wire99 ^ wire137 where wire89 is 1.
		state.wire18 = state.wire89 & ~state.wire99;
		state.wire97 = state.wire89 & state.wire99;
		state.wire97 = state.wire137 ^ state.wire97;
		state.wire66 = state.wire66 & state.wire89;
		state.wire66 = state.wire153 ^ state.wire66;

		// wire153 is reassigned as wire134 ^ wire9 and XORed into wire151, whose new value is then
		// split on wire89 into wire111 and wire64.
		state.wire153 = state.wire134 ^ state.wire9;
		state.wire137 = state.wire153 & ~state.wire89;
		state.wire151 = state.wire153 ^ state.wire151;
		state.wire111 = state.wire89 & state.wire151;
		state.wire64 = state.wire89 & ~state.wire151;
		state.wire64 = state.wire9 ^ state.wire64;

		state.wire74 = state.wire134 | state.wire9;
		// (wire134 | wire9) & ~wire9 reduces to wire134 & ~wire9; for example, wire134=1 and
		// wire9=1 give 0.
		state.wire124 = state.wire74 & ~state.wire9;
		state.wire143 = state.wire89 | state.wire124;
		state.wire143 = state.wire99 ^ state.wire143;
		// wire164 is updated from its incoming value and then combined with wire89 and wire116
		// (wire74 XOR the copy made above); it is next used once wire96 is final.
		state.wire164 = state.wire124 ^ state.wire164;
		state.wire124 = state.wire164 & state.wire89;
		state.wire124 = state.wire9 ^ state.wire124;
		state.wire164 = state.wire164 & state.wire89;
		state.wire116 = state.wire74 ^ state.wire116;
		state.wire164 = state.wire116 ^ state.wire164;
		state.wire86 = state.wire74 ^ state.wire86;

		state.wire86 = state.wire86 & ~state.wire89;
		state.wire116 = state.wire9 & ~state.wire115;
		state.wire116 = state.wire134 ^ state.wire116;
		state.wire116 = state.wire116 & ~state.wire89;
		state.wire116 = state.wire151 ^ state.wire116;
		// wire151 now holds wire134 & ~wire9, the value wire124 briefly held before it was
		// rewritten; wire144 combines it with the second copy made at the start of this stretch.
		state.wire151 = state.wire134 & ~state.wire9;
		state.wire144 = state.wire151 ^ state.wire144;
		state.wire18 = state.wire144 ^ state.wire18;

		// wire151 & ~wire115 is used twice; the self-update of wire151 must stay after the wire144
		// line, or wire144 would read the changed wire151.
		state.wire144 = state.wire151 & ~state.wire115;
		state.wire144 = state.wire74 ^ state.wire144;
		state.wire111 = state.wire144 ^ state.wire111;
		state.wire137 = state.wire144 ^ state.wire137;
		state.wire151 = state.wire151 & ~state.wire115;
		state.wire151 = state.wire9 ^ state.wire151;
		state.wire158 = state.wire151 ^ state.wire158;

		// wire151 is reused a third time, as ((wire9 ^ wire115) | wire89) ^ wire153; this is the
		// value later combined with the wire96-masked wire64.
		state.wire151 = state.wire9 ^ state.wire115;
		state.wire151 = state.wire89 | state.wire151;
		state.wire151 = state.wire153 ^ state.wire151;
		// wire147, wire94 and wire96 are still the values computed from wire30, wire0, wire62 and
		// wire54, and the result completes the wire67 that is later read for wire11.
		state.wire94 = state.wire147 ^ state.wire94;
		state.wire94 = state.wire54 & state.wire94;
		state.wire94 = state.wire96 ^ state.wire94;
		state.wire67 = state.wire94 ^ state.wire67;

		// wire126 is read here with its incoming value and overwritten only afterwards with wire60
		// & ~wire30; swapping the order would change wire94.
		state.wire94 = state.wire126 ^ state.wire30;
		state.wire94 = state.wire94 & ~state.wire38;
		state.wire94 = state.wire126 ^ state.wire94;
		state.wire94 = state.wire6 | state.wire94;
		state.wire126 = state.wire60 & ~state.wire30;

		state.wire65 = state.wire126 ^ state.wire65;
		state.wire65 = state.wire6 | state.wire65;
		// This chain takes the new wire126, wire163 (still incoming), wire6, wire14 and the
		// earlier wire139; the XOR with wire33 that follows fixes the wire96 that drives the next
		// stretch.
		state.wire96 = state.wire126 & state.wire38;
		state.wire96 = state.wire163 ^ state.wire96;
		state.wire96 = state.wire6 | state.wire96;
		state.wire96 = state.wire126 ^ state.wire96;
		state.wire96 = state.wire14 & state.wire96;
		state.wire96 = state.wire139 ^ state.wire96;

		state.wire96 = state.wire96 ^ state.wire33;
		// From here wire96 acts as a switch: (x & ~wire96) ^ y gives y in lanes where wire96 is 1
		// and x ^ y where it is 0, as in the updates of wire164, wire18, wire64 and wire111.
		state.wire164 = state.wire164 & ~state.wire96;
		state.wire164 = state.wire137 ^ state.wire164;

		state.wire137 = state.wire96 & ~state.wire41;
		// wire139 here is wire57 & wire96 & ~wire41. When wire138 = x = wire96 & ~wire41 is XORed
		// into it, x ^ (wire57 & x) reduces to x & ~wire57.
		state.wire139 = state.wire57 & state.wire137;
		state.wire137 = state.wire137 ^ state.wire57;
		state.wire13 = state.wire137 ^ state.wire13;

		state.wire158 = state.wire158 | state.wire96;
		// wire137 becomes wire41 | wire96. wire163 and wire147 split wire57 on it, wire128 is read
		// with its incoming value before it is replaced, and wire137 & ~wire96 reduces to wire41 &
		// ~wire96.
		state.wire137 = state.wire41 | state.wire96;
		state.wire126 = state.wire57 & ~state.wire137;
		state.wire126 = state.wire96 ^ state.wire126;
		state.wire126 = state.wire126 & state.wire3;

		state.wire163 = state.wire57 & state.wire137;
		state.wire147 = state.wire57 & ~state.wire137;

		state.wire153 = state.wire3 & ~state.wire147;
		state.wire153 = state.wire128 ^ state.wire153;
		state.wire128 = state.wire137 & ~state.wire96;
		state.wire144 = state.wire137 ^ state.wire57;
		state.wire74 = state.wire3 | state.wire144;

		state.wire131 = state.wire137 ^ state.wire131;
		state.wire126 = state.wire131 ^ state.wire126;

		// wire131 is reused: its updated value was just consumed by wire126, and now wire131 =
		// wire96 & wire41, so wire138 = wire96 & ~wire131 equals wire96 & ~wire41.
		state.wire131 = state.wire96 & state.wire41;
		state.wire99 = state.wire3 | state.wire131;
		state.wire100 = state.wire131 ^ state.wire57;
		state.wire100 = state.wire100 ^ state.wire3;

		state.wire138 = state.wire96 & ~state.wire131;
		state.wire139 = state.wire138 ^ state.wire139;
		state.wire72 = state.wire138 ^ state.wire72;
		state.wire72 = state.wire3 | state.wire72;
		state.wire72 = state.wire57 ^ state.wire72;
		// wire150 is XORed with wire138 before wire138 is rebuilt from it; that wire150 is read
		// once more, by wire155, before it is replaced.
		state.wire150 = state.wire138 ^ state.wire150;
		state.wire138 = state.wire3 & ~state.wire150;

		// wire106 = wire41 ^ wire96 feeds three chains; wire150 is overwritten from the wire57 &
		// wire106 term only after wire155 has read its previous value.
		state.wire106 = state.wire41 ^ state.wire96;
		state.wire163 = state.wire106 ^ state.wire163;
		state.wire163 = state.wire3 | state.wire163;
		state.wire155 = state.wire57 & state.wire106;
		state.wire155 = state.wire131 ^ state.wire155;

		state.wire155 = state.wire155 & ~state.wire3;
		state.wire155 = state.wire150 ^ state.wire155;
		state.wire150 = state.wire57 & state.wire106;
		state.wire150 = state.wire128 ^ state.wire150;

		state.wire150 = state.wire3 & ~state.wire150;
		state.wire106 = state.wire57 & ~state.wire106;
		state.wire106 = state.wire137 ^ state.wire106;
		state.wire106 = state.wire3 | state.wire106;
		state.wire106 = state.wire147 ^ state.wire106;
		// wire79 takes one XOR with wire96 and passes it into wire163 and wire127, which are next
		// read once wire49 is known.
		state.wire79 = state.wire96 ^ state.wire79;

		state.wire163 = state.wire79 ^ state.wire163;
		state.wire127 = state.wire79 ^ state.wire127;
		state.wire124 = state.wire96 | state.wire124;
		// wire124 and wire66 consume results of the wire9 stretch; wire66 is replaced only after
		// wire124 has read it, so these two lines must keep their order.
		state.wire124 = state.wire66 ^ state.wire124;
		state.wire66 = state.wire3 & ~state.wire96;
		state.wire66 = state.wire139 ^ state.wire66;
		state.wire18 = state.wire18 & ~state.wire96;

		state.wire18 = state.wire97 ^ state.wire18;
		state.wire64 = state.wire64 & ~state.wire96;
		state.wire64 = state.wire151 ^ state.wire64;
		state.wire151 = state.wire57 & ~state.wire96;
		// (wire57 & ~wire96) ^ wire96 equals wire57 | wire96 because the terms are disjoint;
		// wire57=1 and wire96=0 give 1 ^ 0 = 1.
		state.wire151 = state.wire96 ^ state.wire151;
		state.wire150 = state.wire151 ^ state.wire150;
		state.wire151 = state.wire3 | state.wire151;

		state.wire111 = state.wire111 & ~state.wire96;
		state.wire111 = state.wire116 ^ state.wire111;
		state.wire86 = state.wire96 | state.wire86;
		state.wire86 = state.wire143 ^ state.wire86;
		state.wire143 = state.wire75 & ~state.wire30;
		// This is the last read of wire59's incoming value; the next line overwrites it.
		state.wire143 = state.wire59 ^ state.wire143;
		state.wire59 = state.wire143 & state.wire38;

		state.wire71 = state.wire143 ^ state.wire71;
		state.wire143 = state.wire108 & ~state.wire30;
		state.wire143 = state.wire160 ^ state.wire143;
		state.wire59 = state.wire143 ^ state.wire59;
		state.wire59 = state.wire6 | state.wire59;
		state.wire75 = state.wire75 & ~state.wire30;

		state.wire75 = state.wire108 ^ state.wire75;
		state.wire75 = state.wire75 & state.wire38;
		// wire160 is overwritten with wire30 ^ wire62 only after its incoming value was read for
		// wire69 and wire143; the new value goes into both wire162 and wire87.
		state.wire160 = state.wire30 ^ state.wire62;
		state.wire162 = state.wire160 ^ state.wire162;
		state.wire141 = state.wire162 ^ state.wire141;
		state.wire87 = state.wire160 ^ state.wire87;

		state.wire114 = state.wire87 ^ state.wire114;
		state.wire114 = state.wire46 & ~state.wire114;
		state.wire114 = state.wire67 ^ state.wire114;
		// wire11 gets its only update in this method here, from the wire87/wire114 mix masked by
		// wire46 and XORed with the earlier wire67; it is read again near the end, as a mask on
		// wire160.
		state.wire11 = state.wire114 ^ state.wire11;
		// wire30 | wire60 is computed three times in this part of the method, for wire114, wire75
		// and before wire65, and each copy is combined with a different field.
		state.wire114 = state.wire30 | state.wire60;
		state.wire114 = state.wire92 ^ state.wire114;
		state.wire69 = state.wire114 ^ state.wire69;

		state.wire75 = state.wire114 ^ state.wire75;
		state.wire59 = state.wire75 ^ state.wire59;
		state.wire75 = state.wire30 | state.wire60;
		state.wire75 = state.wire22 ^ state.wire75;
		state.wire75 = state.wire75 & ~state.wire38;
		state.wire75 = state.wire6 | state.wire75;
		state.wire75 = state.wire69 ^ state.wire75;

		state.wire75 = state.wire14 & ~state.wire75;
		state.wire69 = state.wire30 | state.wire108;
		state.wire69 = state.wire38 & state.wire69;
		state.wire69 = state.wire143 ^ state.wire69;

		state.wire94 = state.wire69 ^ state.wire94;
		state.wire78 = state.wire94 ^ state.wire78;
		// wire29 is updated here, and wire78 is then reused for wire45 ^ wire29, pairing wire29
		// with the wire45 that already carries its first update.
		state.wire29 = state.wire78 ^ state.wire29;
		state.wire78 = state.wire45 ^ state.wire29;
		state.wire95 = state.wire29 | state.wire95;

		state.wire95 = state.wire73 ^ state.wire95;
		// A value p is split on wire121 into p & ~wire121 and wire121 & ~p, which never share a
		// set bit, and both halves are XORed with the same term. For p=1, wire121=0 the halves are
		// 1 and 0; for p=0, wire121=1 they are 0 and 1. Here the halves update wire34 and wire149,
		// and later wire62 and wire52.
		state.wire73 = state.wire95 & ~state.wire121;
		state.wire95 = state.wire121 & ~state.wire95;
		state.wire113 = state.wire113 & ~state.wire29;
		state.wire113 = state.wire110 ^ state.wire113;
		state.wire73 = state.wire113 ^ state.wire73;
		state.wire34 = state.wire73 ^ state.wire34;

		state.wire95 = state.wire113 ^ state.wire95;
		state.wire149 = state.wire95 ^ state.wire149;
		state.wire145 = state.wire145 & ~state.wire29;
		state.wire145 = state.wire85 ^ state.wire145;
		state.wire85 = state.wire145 & ~state.wire121;
		state.wire145 = state.wire121 & ~state.wire145;

		// Products of wire45 and wire29: wire29 & ~(wire45 & wire29) reduces to wire29 & ~wire45,
		// and (wire29 | wire45) & ~wire29 reduces to wire45 & ~wire29, the same value as wire95.
		state.wire95 = state.wire45 & ~state.wire29;
		state.wire113 = state.wire95 & ~state.wire37;

		state.wire73 = state.wire95 & ~state.wire37;
		state.wire110 = state.wire45 & state.wire29;
		state.wire94 = state.wire29 & ~state.wire110;
		state.wire69 = state.wire37 | state.wire94;
		state.wire143 = state.wire29 | state.wire45;
		state.wire143 = state.wire143 & ~state.wire29;
		state.wire107 = state.wire29 | state.wire107;
		state.wire107 = state.wire120 ^ state.wire107;
		state.wire85 = state.wire107 ^ state.wire85;
		// wire62 is rewritten only after every read of it in this method, and all of those reads
		// take its incoming value.
		state.wire62 = state.wire85 ^ state.wire62;

		state.wire145 = state.wire107 ^ state.wire145;
		state.wire52 = state.wire145 ^ state.wire52;
		state.wire145 = state.wire29 & ~state.wire45;
		// wire122 and wire68 take this wire30 together with the earlier wire152 and wire141, and
		// the result updates wire61, which drives the next block.
		state.wire122 = state.wire30 ^ state.wire122;
		state.wire68 = state.wire122 ^ state.wire68;
		state.wire68 = state.wire68 & ~state.wire38;
		state.wire68 = state.wire152 ^ state.wire68;

		state.wire68 = state.wire46 & state.wire68;
		state.wire68 = state.wire141 ^ state.wire68;
		state.wire61 = state.wire68 ^ state.wire61;
		// Block on wire61 with wire15, wire31, wire23, wire7 and wire39. Some names start with the
		// same product (wire141 and wire152 are both wire15 & ~wire61), and wire61 & ~(wire61 &
		// ~wire23) reduces to wire61 & wire23.
		state.wire68 = state.wire31 | state.wire61;
		state.wire141 = state.wire15 & ~state.wire61;
		state.wire152 = state.wire15 & ~state.wire61;
		state.wire122 = state.wire15 & state.wire61;
		state.wire122 = state.wire31 & ~state.wire122;

		state.wire133 = state.wire61 ^ state.wire133;
		state.wire107 = state.wire61 & ~state.wire23;
		state.wire85 = state.wire15 & state.wire107;
		state.wire120 = state.wire61 & ~state.wire107;
		state.wire114 = state.wire31 & ~state.wire120;
		// (wire15 & ~x) ^ x equals wire15 | x for x = wire107, since the terms are disjoint;
		// wire92 keeps this until the wire152 chain reads it.
		state.wire92 = state.wire15 & ~state.wire107;

		state.wire92 = state.wire107 ^ state.wire92;
		state.wire67 = state.wire61 & state.wire23;
		state.wire87 = state.wire67 ^ state.wire15;
		state.wire68 = state.wire87 ^ state.wire68;
		// wire87 is XORed into wire68 before it is masked by wire31, so each target receives the
		// form that this order gives it.
		state.wire87 = state.wire87 & state.wire31;
		state.wire160 = state.wire15 & state.wire61;
		state.wire162 = state.wire15 & ~state.wire61;

		state.wire162 = state.wire162 & state.wire31;
		// wire140 is read here with its incoming value and reassigned two lines later.
		state.wire162 = state.wire140 ^ state.wire162;
		state.wire162 = state.wire7 & ~state.wire162;
		state.wire140 = state.wire15 & ~state.wire61;
		state.wire140 = state.wire107 ^ state.wire140;
		state.wire107 = state.wire15 & state.wire61;
		state.wire107 = state.wire67 ^ state.wire107;
		state.wire116 = state.wire107 & state.wire31;

		// (x & ~wire31) ^ x equals x & wire31, so wire97 starts equal to wire116 before wire7 and
		// wire39 are applied; x=1 and wire31=1 give 0 ^ 1 = 1.
		state.wire97 = state.wire107 & ~state.wire31;
		state.wire97 = state.wire107 ^ state.wire97;
		state.wire97 = state.wire7 & state.wire97;
		state.wire97 = state.wire39 | state.wire97;
		state.wire107 = state.wire15 & state.wire61;
		state.wire139 = state.wire15 & ~state.wire61;
		state.wire139 = state.wire67 ^ state.wire139;
		state.wire139 = state.wire139 & state.wire31;
		state.wire139 = state.wire133 ^ state.wire139;

		state.wire139 = state.wire7 & state.wire139;
		// wire133 is reused as wire23 ^ wire61; its earlier value, wire61 XORed into the incoming
		// wire133, was consumed by wire139 just above.
		state.wire133 = state.wire23 ^ state.wire61;
		state.wire107 = state.wire133 ^ state.wire107;
		state.wire107 = state.wire107 & ~state.wire31;
		state.wire107 = state.wire140 ^ state.wire107;
		state.wire67 = state.wire15 & ~state.wire133;
		state.wire67 = state.wire67 & state.wire31;

		state.wire141 = state.wire133 ^ state.wire141;
		state.wire116 = state.wire141 ^ state.wire116;
		state.wire116 = state.wire7 & state.wire116;
		state.wire116 = state.wire68 ^ state.wire116;

		state.wire87 = state.wire133 ^ state.wire87;
		// wire136 is updated here; wire87 is then reused with wire110 from the wire45/wire29
		// products, and wire133 becomes wire23 & ~wire61 for the rest of the block.
		state.wire136 = state.wire87 ^ state.wire136;
		state.wire87 = state.wire61 & ~state.wire110;
		state.wire133 = state.wire23 & ~state.wire61;

		state.wire68 = state.wire31 & ~state.wire133;
		state.wire68 = state.wire140 ^ state.wire68;
		state.wire68 = state.wire7 & state.wire68;
		state.wire152 = state.wire133 ^ state.wire152;
		state.wire140 = state.wire31 & ~state.wire152;
		state.wire140 = state.wire120 ^ state.wire140;

		state.wire68 = state.wire140 ^ state.wire68;
		state.wire68 = state.wire68 & ~state.wire39;
		state.wire68 = state.wire116 ^ state.wire68;
		// wire50 gets its only update in this method; the new value is read when wire111 and the
		// wire4 products are formed.
		state.wire50 = state.wire68 ^ state.wire50;
		state.wire152 = state.wire31 & ~state.wire152;

		state.wire152 = state.wire92 ^ state.wire152;
		state.wire162 = state.wire152 ^ state.wire162;
		// wire133 | wire61 with wire133 = wire23 & ~wire61 reduces to wire23 | wire61; for
		// example, wire23=1 and wire61=0 give 1.
		state.wire152 = state.wire133 | state.wire61;
		state.wire160 = state.wire152 ^ state.wire160;
		state.wire122 = state.wire160 ^ state.wire122;
		state.wire122 = state.wire7 & state.wire122;
		state.wire122 = state.wire114 ^ state.wire122;

		state.wire122 = state.wire122 | state.wire39;
		state.wire122 = state.wire136 ^ state.wire122;
		// wire122 is finished here, including the XOR with wire28, and is read much later together
		// with wire60 and wire6.
		state.wire122 = state.wire122 ^ state.wire28;
		state.wire85 = state.wire152 ^ state.wire85;
		state.wire67 = state.wire85 ^ state.wire67;

		state.wire139 = state.wire67 ^ state.wire139;
		state.wire139 = state.wire139 & ~state.wire39;
		state.wire139 = state.wire162 ^ state.wire139;
		// wire54 changes only after every read of its incoming value, and the new value is read
		// with wire0 later; next, (wire15 & x) ^ x reduces to x & ~wire15 for x = wire133.
		state.wire54 = state.wire139 ^ state.wire54;
		state.wire139 = state.wire15 & state.wire133;
		state.wire139 = state.wire133 ^ state.wire139;

		state.wire139 = state.wire7 & ~state.wire139;
		state.wire139 = state.wire107 ^ state.wire139;
		state.wire97 = state.wire139 ^ state.wire97;
		state.wire32 = state.wire97 ^ state.wire32;

		// This is the last read of wire108's incoming value. Through wire75 the result updates
		// wire55, which then masks wire48 and wire91.
		state.wire108 = state.wire108 & ~state.wire30;
		state.wire108 = state.wire60 ^ state.wire108;
		state.wire108 = state.wire108 & state.wire38;
		state.wire108 = state.wire6 | state.wire108;
		state.wire108 = state.wire71 ^ state.wire108;
		state.wire75 = state.wire108 ^ state.wire75;

		state.wire55 = state.wire75 ^ state.wire55;
		state.wire48 = state.wire48 & ~state.wire55;
		state.wire91 = state.wire55 & ~state.wire91;
		// wire38 & ~(wire30 | wire60) is 1 only in lanes where wire38 is 1 and both wire30 and
		// wire60 are 0.
		state.wire75 = state.wire30 | state.wire60;
		state.wire75 = state.wire38 & ~state.wire75;

		state.wire65 = state.wire75 ^ state.wire65;
		state.wire65 = state.wire14 & state.wire65;

		state.wire65 = state.wire59 ^ state.wire65;
		state.wire51 = state.wire65 ^ state.wire51;
		state.wire142 = state.wire51 ^ state.wire142;

		// With s=wire51, t=wire5, u=wire27 and v=wire121, wire65 starts as t | s and wire59 as u |
		// t | s | v; s & ~(s & ~t) reduces to s & t.
		state.wire65 = state.wire5 | state.wire51;
		state.wire59 = state.wire27 | state.wire65;
		state.wire59 = state.wire121 | state.wire59;
		state.wire65 = state.wire27 | state.wire65;
		state.wire75 = state.wire51 & ~state.wire5;
		state.wire108 = state.wire75 & ~state.wire27;
		state.wire71 = state.wire75 & ~state.wire121;
		state.wire97 = state.wire75 ^ state.wire27;

		state.wire97 = state.wire97 ^ state.wire121;
		state.wire139 = state.wire51 & ~state.wire75;
		state.wire107 = state.wire121 | state.wire139;
		state.wire107 = state.wire51 ^ state.wire107;
		state.wire133 = state.wire139 ^ state.wire27;
		state.wire133 = state.wire133 & ~state.wire121;
		state.wire133 = state.wire157 ^ state.wire133;
		state.wire65 = state.wire139 ^ state.wire65;

		state.wire65 = state.wire65 & ~state.wire121;
		state.wire65 = state.wire51 ^ state.wire65;
		state.wire139 = state.wire75 & ~state.wire27;
		// wire157 had its incoming value up to this point; it now holds u | (s & ~t) just long
		// enough to update wire76.
		state.wire157 = state.wire27 | state.wire75;
		state.wire76 = state.wire157 ^ state.wire76;

		state.wire157 = state.wire51 & ~state.wire27;
		state.wire162 = state.wire51 & state.wire5;
		state.wire67 = state.wire5 ^ state.wire51;
		state.wire85 = state.wire67 & ~state.wire27;
		state.wire85 = state.wire162 ^ state.wire85;
		state.wire161 = state.wire85 ^ state.wire161;

		state.wire85 = state.wire67 & ~state.wire27;
		state.wire85 = state.wire75 ^ state.wire85;
		state.wire157 = state.wire67 ^ state.wire157;
		state.wire157 = state.wire121 | state.wire157;
		// wire75 changes from s & ~t to t & ~s. Lines above read the first form, and lines below
		// read the second, including the wire139 and wire108 updates and wire75's own later update
		// with wire35.
		state.wire75 = state.wire5 & ~state.wire51;
		state.wire162 = state.wire27 | state.wire75;
		state.wire162 = state.wire67 ^ state.wire162;
		state.wire157 = state.wire162 ^ state.wire157;

		state.wire162 = state.wire27 | state.wire75;
		state.wire162 = state.wire5 ^ state.wire162;
		state.wire152 = state.wire121 | state.wire162;
		state.wire71 = state.wire162 ^ state.wire71;
		// (t & ~s) | s equals t | s; wire162 & ~u is recomputed three times below, and each copy
		// feeds a different target.
		state.wire162 = state.wire75 | state.wire51;
		state.wire136 = state.wire162 & ~state.wire27;
		state.wire130 = state.wire136 ^ state.wire130;

		state.wire59 = state.wire136 ^ state.wire59;
		state.wire136 = state.wire162 & ~state.wire27;
		state.wire136 = state.wire51 ^ state.wire136;
		state.wire152 = state.wire136 ^ state.wire152;
		state.wire136 = state.wire162 & ~state.wire27;
		state.wire136 = state.wire67 ^ state.wire136;
		state.wire136 = state.wire121 | state.wire136;
		// wire139 still holds s & ~t & ~u; after XORing wire162 into it, it is XORed into the new
		// wire136.
		state.wire139 = state.wire162 ^ state.wire139;

		state.wire136 = state.wire139 ^ state.wire136;
		state.wire139 = state.wire75 & ~state.wire27;
		state.wire139 = state.wire67 ^ state.wire139;
		state.wire139 = state.wire121 | state.wire139;
		// wire142 is read here after its XOR with wire51 and before it is overwritten in the
		// wire63 block.
		state.wire139 = state.wire142 ^ state.wire139;
		state.wire108 = state.wire75 ^ state.wire108;

		state.wire108 = state.wire108 ^ state.wire121;
		// This chain reads wire17, wire1, wire25, wire33, wire80, wire63 and wire103 with their
		// incoming values, and its result updates wire12, which drives the next block.
		state.wire1 = state.wire17 & ~state.wire1;
		state.wire25 = state.wire1 & ~state.wire25;
		state.wire25 = state.wire33 & ~state.wire25;
		state.wire80 = state.wire25 ^ state.wire80;
		state.wire80 = state.wire80 | state.wire63;
		state.wire80 = state.wire103 ^ state.wire80;

		state.wire12 = state.wire80 ^ state.wire12;
		state.wire80 = state.wire12 & ~state.wire101;
		state.wire80 = state.wire80 & ~state.wire36;
		state.wire103 = state.wire12 & state.wire4;
		state.wire103 = state.wire20 ^ state.wire103;
		state.wire25 = state.wire4 ^ state.wire12;

		// With k=wire12, (k & ~wire112) ^ wire112 equals k | wire112, so wire33 ends as k |
		// wire112 | wire36.
		state.wire33 = state.wire12 & ~state.wire112;
		state.wire33 = state.wire112 ^ state.wire33;
		state.wire33 = state.wire33 | state.wire36;
		// wire70 is read here, once, with its incoming value, and is then reused for (k &
		// ~wire146) ^ wire112.
		state.wire1 = state.wire12 & state.wire4;
		state.wire1 = state.wire70 ^ state.wire1;
		state.wire70 = state.wire12 & ~state.wire146;
		state.wire70 = state.wire112 ^ state.wire70;

		state.wire17 = state.wire70 | state.wire36;
		state.wire17 = state.wire25 ^ state.wire17;
		state.wire70 = state.wire70 | state.wire36;
		state.wire70 = state.wire1 ^ state.wire70;
		state.wire70 = state.wire28 | state.wire70;

		state.wire1 = state.wire12 & ~state.wire20;
		state.wire1 = state.wire98 ^ state.wire1;
		state.wire33 = state.wire1 ^ state.wire33;

		state.wire104 = state.wire12 & state.wire104;
		state.wire104 = state.wire36 | state.wire104;
		state.wire1 = state.wire12 & ~state.wire4;
		state.wire1 = state.wire146 ^ state.wire1;
		state.wire104 = state.wire1 ^ state.wire104;
		state.wire70 = state.wire104 ^ state.wire70;
		state.wire129 = state.wire12 & ~state.wire129;
		state.wire129 = state.wire101 ^ state.wire129;

		state.wire80 = state.wire129 ^ state.wire80;
		state.wire129 = state.wire12 & ~state.wire146;
		state.wire129 = state.wire129 & ~state.wire36;
		state.wire129 = state.wire103 ^ state.wire129;
		state.wire129 = state.wire129 & ~state.wire28;
		state.wire129 = state.wire17 ^ state.wire129;
		// wire146 is overwritten only after its reads for wire70, wire1 and wire129.
		state.wire146 = state.wire12 & state.wire146;

		state.wire146 = state.wire112 ^ state.wire146;
		state.wire77 = state.wire146 ^ state.wire77;
		state.wire77 = state.wire28 | state.wire77;
		state.wire77 = state.wire33 ^ state.wire77;
		// wire58 & ~wire77 here and wire77 & ~wire58 later are each XORed with the same wire70,
		// sending complementary parts of the split to wire63 and wire53; wire58 and wire88 are
		// split the same way for wire49 and wire35.
		state.wire33 = state.wire58 & ~state.wire77;
		state.wire33 = state.wire70 ^ state.wire33;

		state.wire63 = state.wire33 ^ state.wire63;
		// With r=wire63 and g=wire31, g & ~(g & ~r) reduces to g & r, and (wire39 & ~wire101) ^
		// wire101 reduces to wire39 | wire101.
		state.wire33 = state.wire31 & ~state.wire63;
		state.wire112 = state.wire39 & ~state.wire33;
		state.wire17 = state.wire33 ^ state.wire39;
		state.wire17 = state.wire17 & ~state.wire55;
		state.wire103 = state.wire39 & state.wire33;

		state.wire103 = state.wire103 & ~state.wire55;
		state.wire103 = state.wire33 ^ state.wire103;
		state.wire101 = state.wire31 & ~state.wire33;
		state.wire104 = state.wire39 & ~state.wire101;
		state.wire104 = state.wire101 ^ state.wire104;
		state.wire101 = state.wire39 & ~state.wire101;
		state.wire101 = state.wire55 | state.wire101;

		state.wire1 = state.wire39 & ~state.wire33;
		// wire98 starts as r ^ g and is rebuilt twice; wire48 reads the second form before the
		// third is computed.
		state.wire98 = state.wire63 ^ state.wire31;
		state.wire25 = state.wire39 & state.wire98;
		state.wire25 = state.wire33 ^ state.wire25;
		state.wire142 = state.wire39 & state.wire98;

		state.wire67 = state.wire98 ^ state.wire39;
		state.wire67 = state.wire67 & ~state.wire55;
		state.wire112 = state.wire98 ^ state.wire112;
		state.wire101 = state.wire112 ^ state.wire101;
		state.wire98 = state.wire39 & ~state.wire98;

		state.wire98 = state.wire33 ^ state.wire98;
		state.wire48 = state.wire98 ^ state.wire48;
		state.wire48 = state.wire47 & ~state.wire48;
		state.wire98 = state.wire63 & state.wire31;
		state.wire98 = state.wire39 & state.wire98;
		state.wire98 = state.wire31 ^ state.wire98;
		state.wire98 = state.wire55 | state.wire98;
		// wire33 is reused for wire39 & ~r only after the last read of its earlier value, g & ~r.
		state.wire33 = state.wire39 & ~state.wire63;

		state.wire98 = state.wire33 ^ state.wire98;
		// wire12 and wire30 each get a second update from values formed with wire96 and masked by
		// wire63; every later read of wire30 sees this new value.
		state.wire124 = state.wire63 & ~state.wire124;
		state.wire124 = state.wire64 ^ state.wire124;
		state.wire12 = state.wire124 ^ state.wire12;
		state.wire164 = state.wire164 & ~state.wire63;
		state.wire164 = state.wire86 ^ state.wire164;
		state.wire30 = state.wire164 ^ state.wire30;
		// wire164 is reused as wire63 | wire31 and is read in the wire118, wire64, wire125 and
		// wire91 steps.
		state.wire164 = state.wire63 | state.wire31;

		state.wire118 = state.wire164 ^ state.wire118;
		state.wire124 = state.wire55 & ~state.wire118;
		state.wire124 = state.wire104 ^ state.wire124;
		state.wire124 = state.wire47 & ~state.wire124;
		state.wire118 = state.wire55 | state.wire118;
		state.wire64 = state.wire55 & ~state.wire164;
		state.wire64 = state.wire112 ^ state.wire64;
		state.wire64 = state.wire47 & state.wire64;

		state.wire112 = state.wire39 & state.wire63;
		// wire26 is updated from the wire96-stretch wire111 masked by wire63; wire26 and wire34
		// then form the products that the wire105 block uses near the end.
		state.wire111 = state.wire63 & ~state.wire111;
		state.wire111 = state.wire86 ^ state.wire111;
		state.wire26 = state.wire111 ^ state.wire26;
		state.wire111 = state.wire50 & state.wire26;

		state.wire86 = state.wire34 ^ state.wire26;
		state.wire33 = state.wire34 & state.wire26;
		state.wire162 = state.wire34 & ~state.wire26;
		// wire26 | (wire34 & ~wire26) reduces to wire26 | wire34, the same value wire92 gets two
		// lines later.
		state.wire114 = state.wire26 | state.wire162;
		state.wire160 = state.wire26 & ~state.wire34;
		state.wire92 = state.wire26 | state.wire34;
		state.wire68 = state.wire39 & ~state.wire63;
		// (wire39 & ~r) ^ r equals wire39 | r; wire116 keeps it masked by ~wire55.
		state.wire68 = state.wire63 ^ state.wire68;
		state.wire116 = state.wire68 & ~state.wire55;

		state.wire158 = state.wire63 & state.wire158;
		state.wire158 = state.wire18 ^ state.wire158;
		state.wire40 = state.wire158 ^ state.wire40;
		state.wire123 = state.wire63 ^ state.wire123;

		state.wire91 = state.wire123 ^ state.wire91;
		state.wire67 = state.wire123 ^ state.wire67;
		state.wire67 = state.wire47 & state.wire67;
		state.wire67 = state.wire91 ^ state.wire67;
		// wire91 becomes r & ~g, then g | r (since g | (r & ~g) = g | r), and later (wire39 & (g |
		// r)) ^ wire164.
		state.wire91 = state.wire63 & ~state.wire31;

		state.wire142 = state.wire91 ^ state.wire142;
		state.wire17 = state.wire142 ^ state.wire17;
		state.wire48 = state.wire17 ^ state.wire48;

		state.wire125 = state.wire91 ^ state.wire125;
		state.wire125 = state.wire125 & ~state.wire55;
		state.wire125 = state.wire25 ^ state.wire125;
		state.wire125 = state.wire47 & state.wire125;
		state.wire125 = state.wire103 ^ state.wire125;
		// wire89 is ORed into wire125 and wire116 and masks wire124 and wire118; in a lane where
		// wire89 is 1, the OR forces that term to 1.
		state.wire125 = state.wire89 | state.wire125;

		state.wire112 = state.wire91 ^ state.wire112;
		state.wire112 = state.wire47 & ~state.wire112;
		state.wire112 = state.wire101 ^ state.wire112;

		state.wire125 = state.wire112 ^ state.wire125;

		// wire8 gets its only update here; wire125 is then rebuilt, where (wire39 & wire91) ^
		// wire91 reduces to wire91 & ~wire39.
		state.wire8 = state.wire125 ^ state.wire8;
		state.wire125 = state.wire39 & state.wire91;
		state.wire125 = state.wire91 ^ state.wire125;
		state.wire125 = state.wire125 & ~state.wire55;
		state.wire125 = state.wire164 ^ state.wire125;

		state.wire124 = state.wire125 ^ state.wire124;
		state.wire124 = state.wire124 & ~state.wire89;
		state.wire124 = state.wire48 ^ state.wire124;
		state.wire124 = state.wire124 ^ state.wire58;

		state.wire1 = state.wire91 ^ state.wire1;
		state.wire116 = state.wire1 ^ state.wire116;
		state.wire64 = state.wire116 ^ state.wire64;
		state.wire91 = state.wire31 | state.wire91;
		state.wire116 = state.wire91 ^ state.wire39;
		state.wire116 = state.wire116 & ~state.wire55;
		state.wire116 = state.wire68 ^ state.wire116;
		state.wire116 = state.wire47 & ~state.wire116;
		state.wire116 = state.wire98 ^ state.wire116;
		state.wire116 = state.wire89 | state.wire116;
		state.wire116 = state.wire67 ^ state.wire116;
		// wire60 is updated here, and every later read sees this value, including the wire22
		// products and the wire6/wire122 masks near the end.
		state.wire60 = state.wire116 ^ state.wire60;
		// This wire30 comes from the wire164 update. (wire30 | wire60) ^ wire60 equals wire30 &
		// ~wire60, and wire67, wire68 and wire48 all get the same wire60 & ~wire30.
		state.wire116 = state.wire30 | state.wire60;
		state.wire116 = state.wire60 ^ state.wire116;

		state.wire67 = state.wire60 & ~state.wire30;
		state.wire98 = state.wire60 & ~state.wire122;
		state.wire68 = state.wire60 & ~state.wire30;
		state.wire1 = state.wire30 | state.wire60;
		state.wire48 = state.wire60 & ~state.wire30;
		state.wire91 = state.wire39 & state.wire91;
		state.wire91 = state.wire164 ^ state.wire91;

		state.wire118 = state.wire91 ^ state.wire118;
		state.wire118 = state.wire47 & state.wire118;
		state.wire91 = state.wire55 | state.wire91;
		state.wire91 = state.wire104 ^ state.wire91;
		state.wire118 = state.wire91 ^ state.wire118;
		state.wire118 = state.wire118 & ~state.wire89;
		state.wire118 = state.wire64 ^ state.wire118;
		// wire10 gets its only update here; the new value is read in the wire2 and wire105
		// products.
		state.wire10 = state.wire118 ^ state.wire10;

		state.wire77 = state.wire77 & ~state.wire58;
		state.wire77 = state.wire70 ^ state.wire77;
		// wire53 is updated from the wire58/wire77 split; wire78 and wire145 below are still
		// wire45 ^ wire29 and wire29 & ~wire45.
		state.wire53 = state.wire77 ^ state.wire53;
		state.wire77 = state.wire29 ^ state.wire53;
		state.wire77 = state.wire77 & ~state.wire37;

		state.wire70 = state.wire53 & state.wire110;
		state.wire70 = state.wire70 & ~state.wire37;
		state.wire118 = state.wire53 & state.wire145;
		state.wire118 = state.wire78 ^ state.wire118;

		state.wire118 = state.wire118 & ~state.wire37;
		// (wire53 & wire78) ^ wire78 equals wire78 & ~wire53; for example, wire78=1 and wire53=1
		// give 0.
		state.wire64 = state.wire53 & state.wire78;
		state.wire64 = state.wire78 ^ state.wire64;
		state.wire91 = state.wire53 & ~state.wire29;
		state.wire91 = state.wire91 & state.wire37;
		state.wire104 = state.wire53 & ~state.wire45;
		// wire113 is still wire45 & ~wire29 & ~wire37; this XOR and the mask with wire61 start the
		// value that updates wire2.
		state.wire113 = state.wire104 ^ state.wire113;

		state.wire113 = state.wire61 & state.wire113;
		state.wire104 = state.wire53 & ~state.wire45;
		state.wire104 = state.wire94 ^ state.wire104;
		state.wire118 = state.wire104 ^ state.wire118;
		state.wire113 = state.wire118 ^ state.wire113;
		state.wire113 = state.wire113 | state.wire7;
		state.wire118 = state.wire95 ^ state.wire53;

		state.wire118 = state.wire118 ^ state.wire37;
		state.wire104 = state.wire53 & ~state.wire29;
		// (wire53 & ~wire29) ^ wire29 equals wire29 | wire53, since the two terms are disjoint.
		state.wire104 = state.wire29 ^ state.wire104;
		state.wire164 = state.wire104 & ~state.wire37;
		state.wire164 = state.wire78 ^ state.wire164;
		state.wire104 = state.wire37 | state.wire104;
		state.wire104 = state.wire53 ^ state.wire104;
		state.wire104 = state.wire61 & state.wire104;
		state.wire104 = state.wire164 ^ state.wire104;

		state.wire113 = state.wire104 ^ state.wire113;

		// wire2 changes here, after its single earlier read at the top of the method; the new
		// value is combined with wire149, wire162, wire86, wire160, wire105 and wire135 below.
		state.wire2 = state.wire113 ^ state.wire2;
		state.wire113 = state.wire2 & ~state.wire149;
		state.wire104 = state.wire2 & ~state.wire149;
		state.wire164 = state.wire162 & state.wire2;

		state.wire164 = state.wire10 | state.wire164;
		state.wire125 = state.wire2 & ~state.wire149;
		// (wire2 & ~wire149) ^ wire2 equals wire2 & wire149.
		state.wire125 = state.wire2 ^ state.wire125;

		// These terms from the wire34/wire26 products are XORed into wire112, wire101 and wire164
		// later in the wire105 block.
		state.wire112 = state.wire86 & ~state.wire2;
		state.wire101 = state.wire2 & ~state.wire160;
		state.wire101 = state.wire101 & ~state.wire10;

		state.wire103 = state.wire53 & ~state.wire29;
		state.wire103 = state.wire110 ^ state.wire103;
		// wire73 is the earlier copy of wire45 & ~wire29 & ~wire37, now combined with the wire53
		// and wire110 products.
		state.wire73 = state.wire103 ^ state.wire73;
		state.wire73 = state.wire61 & state.wire73;
		state.wire103 = state.wire53 & state.wire110;
		state.wire103 = state.wire78 ^ state.wire103;

		state.wire25 = state.wire53 & state.wire45;
		state.wire91 = state.wire25 ^ state.wire91;
		state.wire91 = state.wire61 & state.wire91;
		state.wire91 = state.wire70 ^ state.wire91;
		state.wire91 = state.wire7 | state.wire91;

		state.wire25 = state.wire37 | state.wire25;
		// wire64 is still wire78 & ~wire53, since nothing has written it since then.
		state.wire25 = state.wire64 ^ state.wire25;
		state.wire73 = state.wire25 ^ state.wire73;
		state.wire95 = state.wire53 & state.wire95;
		state.wire95 = state.wire29 ^ state.wire95;
		state.wire69 = state.wire95 ^ state.wire69;
		state.wire69 = state.wire61 & ~state.wire69;

		// wire145 becomes (wire29 & ~wire45) ^ wire53 and is read again only by the wire118 step
		// that leads to wire22.
		state.wire145 = state.wire145 ^ state.wire53;
		state.wire95 = state.wire53 & ~state.wire110;
		state.wire95 = state.wire143 ^ state.wire95;
		state.wire95 = state.wire37 & ~state.wire95;
		state.wire95 = state.wire103 ^ state.wire95;
		state.wire87 = state.wire95 ^ state.wire87;
		state.wire91 = state.wire87 ^ state.wire91;

		// wire4 gets its only update, combining wire87 from the wire61 block with the wire53
		// chain.
		state.wire4 = state.wire91 ^ state.wire4;
		state.wire91 = state.wire12 & state.wire4;
		state.wire87 = state.wire4 & state.wire26;

		state.wire95 = state.wire50 & state.wire87;

		state.wire111 = state.wire87 ^ state.wire111;
		state.wire143 = state.wire4 & ~state.wire26;
		// With q=wire4, w=wire26 and e=wire50, q & ~(q & ~w) reduces to q & w; below, (e & ~q) ^ q
		// reduces to q | e, so q=0, e=1 gives 1.
		state.wire25 = state.wire4 & ~state.wire143;
		state.wire64 = state.wire50 & ~state.wire25;

		state.wire70 = state.wire50 & ~state.wire143;
		state.wire17 = state.wire50 & state.wire143;
		state.wire142 = state.wire50 & state.wire143;
		state.wire123 = state.wire50 & state.wire143;

		state.wire123 = state.wire26 ^ state.wire123;
		state.wire95 = state.wire143 ^ state.wire95;
		state.wire158 = state.wire50 & state.wire143;
		state.wire143 = state.wire50 & ~state.wire143;
		state.wire143 = state.wire26 ^ state.wire143;
		state.wire18 = state.wire50 & ~state.wire4;

		state.wire18 = state.wire4 ^ state.wire18;
		state.wire140 = state.wire26 ^ state.wire4;
		state.wire70 = state.wire140 ^ state.wire70;
		state.wire120 = state.wire50 & ~state.wire140;
		state.wire120 = state.wire87 ^ state.wire120;
		state.wire87 = state.wire50 & state.wire140;

		state.wire87 = state.wire25 ^ state.wire87;
		// wire25 is reused twice more, first as w | q and then as w & ~q, and each reader takes
		// the form written just before it.
		state.wire25 = state.wire26 | state.wire4;
		state.wire158 = state.wire25 ^ state.wire158;
		state.wire64 = state.wire25 ^ state.wire64;

		state.wire141 = state.wire50 & ~state.wire4;

		state.wire141 = state.wire140 ^ state.wire141;
		state.wire79 = state.wire50 & ~state.wire4;
		state.wire79 = state.wire25 ^ state.wire79;
		state.wire25 = state.wire26 & ~state.wire4;
		state.wire147 = state.wire50 & state.wire25;

		state.wire142 = state.wire25 ^ state.wire142;
		// wire25 | q with wire25 = w & ~q reduces to w | q.
		state.wire137 = state.wire25 | state.wire4;
		state.wire128 = state.wire50 & state.wire137;
		state.wire128 = state.wire140 ^ state.wire128;
		state.wire131 = state.wire50 & state.wire137;
		state.wire131 = state.wire26 ^ state.wire131;

		// wire94 is still wire29 & ~wire45 here; wire16 gets its only update from this chain after
		// the mask with wire7.
		state.wire154 = state.wire53 & ~state.wire94;
		state.wire154 = state.wire78 ^ state.wire154;
		state.wire154 = state.wire37 | state.wire154;
		state.wire154 = state.wire103 ^ state.wire154;
		state.wire69 = state.wire154 ^ state.wire69;
		state.wire69 = state.wire69 & ~state.wire7;

		state.wire69 = state.wire73 ^ state.wire69;
		state.wire16 = state.wire69 ^ state.wire16;

		// (wire16 & ~wire32) ^ wire32 equals wire16 | wire32; these four lines give the OR,
		// difference, XOR and AND of wire16 and wire32.
		state.wire69 = state.wire16 & ~state.wire32;
		state.wire69 = state.wire32 ^ state.wire69;

		state.wire73 = state.wire16 & ~state.wire32;
		state.wire154 = state.wire32 ^ state.wire16;
		state.wire103 = state.wire16 & state.wire32;

		// wire94 is read as wire29 & ~wire45 once more before it is replaced; wire77 and wire118
		// are still the values from the wire53 block.
		state.wire94 = state.wire53 & ~state.wire94;
		state.wire94 = state.wire110 ^ state.wire94;
		state.wire77 = state.wire94 ^ state.wire77;

		state.wire94 = state.wire61 & ~state.wire77;
		state.wire94 = state.wire118 ^ state.wire94;
		state.wire77 = state.wire61 & state.wire77;
		state.wire118 = state.wire45 ^ state.wire53;
		state.wire118 = state.wire118 & ~state.wire37;
		state.wire118 = state.wire145 ^ state.wire118;
		state.wire77 = state.wire118 ^ state.wire77;
		state.wire77 = state.wire77 & ~state.wire7;
		state.wire77 = state.wire94 ^ state.wire77;
		// wire22 gets its only update; the products below use it with the new wire60 and the new
		// wire30.
		state.wire22 = state.wire77 ^ state.wire22;

		state.wire77 = state.wire60 | state.wire22;
		state.wire48 = state.wire77 ^ state.wire48;
		// wire77 & ~wire60 with wire77 = wire60 | wire22 reduces to wire22 & ~wire60.
		state.wire94 = state.wire77 & ~state.wire60;
		state.wire94 = state.wire30 | state.wire94;
		state.wire118 = state.wire22 & state.wire60;
		state.wire145 = state.wire30 | state.wire118;
		state.wire145 = state.wire77 ^ state.wire145;

		state.wire110 = state.wire30 | state.wire118;
		// wire60 & ~(wire22 & wire60) reduces to wire60 & ~wire22.
		state.wire78 = state.wire60 & ~state.wire118;
		state.wire132 = state.wire78 ^ state.wire30;

		state.wire68 = state.wire22 ^ state.wire68;
		state.wire82 = state.wire22 ^ state.wire60;
		state.wire81 = state.wire30 | state.wire82;
		state.wire81 = state.wire118 ^ state.wire81;
		state.wire102 = state.wire82 & ~state.wire30;
		state.wire102 = state.wire77 ^ state.wire102;

		// wire77 is reused as wire22 & ~wire60, and wire77 & ~wire30 is computed three times, for
		// wire56, wire119 and wire77 itself.
		state.wire77 = state.wire22 & ~state.wire60;
		state.wire110 = state.wire77 ^ state.wire110;
		state.wire56 = state.wire77 & ~state.wire30;
		state.wire56 = state.wire60 ^ state.wire56;
		state.wire119 = state.wire77 & ~state.wire30;
		state.wire77 = state.wire77 & ~state.wire30;
		state.wire77 = state.wire82 ^ state.wire77;
		// wire146 and wire80 are still the values from the wire12 block; wire88 is the mask in the
		// wire58 splits that feed wire49 and wire35.
		state.wire88 = state.wire146 ^ state.wire88;
		state.wire88 = state.wire28 | state.wire88;
		state.wire88 = state.wire80 ^ state.wire88;

		state.wire80 = state.wire58 & ~state.wire88;
		state.wire80 = state.wire129 ^ state.wire80;

		// wire49 gets its only update and then acts as a switch: (wire49 | x) ^ y gives ~y where
		// wire49 is 1 and x ^ y where it is 0.
		state.wire49 = state.wire80 ^ state.wire49;
		state.wire138 = state.wire49 | state.wire138;
		state.wire138 = state.wire99 ^ state.wire138;
		state.wire138 = state.wire134 | state.wire138;
		state.wire72 = state.wire49 | state.wire72;
		state.wire72 = state.wire127 ^ state.wire72;
		state.wire150 = state.wire49 | state.wire150;
		state.wire150 = state.wire66 ^ state.wire150;
		state.wire150 = state.wire150 & ~state.wire134;
		state.wire144 = state.wire144 & ~state.wire49;
		state.wire144 = state.wire100 ^ state.wire144;
		state.wire74 = state.wire49 | state.wire74;
		state.wire74 = state.wire106 ^ state.wire74;
		state.wire74 = state.wire134 | state.wire74;
		state.wire74 = state.wire144 ^ state.wire74;

		// wire14 gets its only update, and wire74 and wire144 are reused for wire14 | wire30 and
		// wire1 & ~wire14.
		state.wire14 = state.wire74 ^ state.wire14;
		state.wire74 = state.wire14 | state.wire30;
		state.wire144 = state.wire1 & ~state.wire14;

		state.wire155 = state.wire49 | state.wire155;
		state.wire155 = state.wire163 ^ state.wire155;
		state.wire138 = state.wire155 ^ state.wire138;

		// wire0 changes only after every read of its incoming value; the products below combine
		// the new wire0 with wire54, wire32, wire8 and wire30.
		state.wire0 = state.wire138 ^ state.wire0;
		state.wire138 = state.wire32 & ~state.wire0;
		state.wire138 = state.wire8 & ~state.wire138;
		state.wire155 = state.wire54 & ~state.wire0;
		state.wire163 = state.wire54 & ~state.wire0;
		state.wire106 = state.wire54 & state.wire0;
		state.wire100 = state.wire54 & state.wire0;

		state.wire100 = state.wire30 & ~state.wire100;
		state.wire66 = state.wire54 & ~state.wire0;
		state.wire73 = state.wire0 & state.wire73;
		state.wire154 = state.wire154 & ~state.wire0;
		state.wire127 = state.wire54 & ~state.wire0;

		state.wire127 = state.wire127 & state.wire30;
		state.wire99 = state.wire54 & ~state.wire0;

		// wire13 still holds its update from wire137, and wire153 the value from the wire3 chain;
		// the result updates wire36.
		state.wire13 = state.wire13 & ~state.wire49;
		state.wire13 = state.wire153 ^ state.wire13;
		state.wire13 = state.wire134 | state.wire13;
		state.wire13 = state.wire72 ^ state.wire13;

		state.wire36 = state.wire13 ^ state.wire36;
		// wire151 and wire126 are the values from the wire96 stretch; wire105 gets its only update
		// from this chain.
		state.wire151 = state.wire151 & ~state.wire49;
		state.wire151 = state.wire126 ^ state.wire151;
		state.wire150 = state.wire151 ^ state.wire150;
		state.wire105 = state.wire150 ^ state.wire105;

		// With p=wire105 and o=wire2, many targets are built as (p & x) ^ y and then ORed with o
		// or masked by ~o or ~wire10, so in lanes where o is 1 every term ORed with o is 1.
		state.wire150 = state.wire105 & state.wire160;
		state.wire150 = state.wire150 & ~state.wire2;

		state.wire151 = state.wire160 ^ state.wire105;
		state.wire151 = state.wire2 | state.wire151;
		// wire33 is still wire34 & wire26 at this read; the next line reuses it for wire126 & ~o.
		state.wire126 = state.wire105 & state.wire34;
		state.wire126 = state.wire33 ^ state.wire126;

		state.wire33 = state.wire126 & ~state.wire2;
		state.wire13 = state.wire105 & state.wire114;

		state.wire13 = state.wire2 | state.wire13;
		state.wire72 = state.wire105 & ~state.wire92;
		state.wire72 = state.wire86 ^ state.wire72;
		state.wire112 = state.wire72 ^ state.wire112;
		state.wire112 = state.wire112 & ~state.wire10;

		state.wire112 = state.wire150 ^ state.wire112;
		state.wire150 = state.wire105 & ~state.wire34;
		state.wire150 = state.wire86 ^ state.wire150;

		state.wire13 = state.wire150 ^ state.wire13;
		state.wire150 = state.wire105 & state.wire34;
		// (p & wire34) ^ wire34 equals wire34 & ~p; for example, p=0 and wire34=1 give 1.
		state.wire150 = state.wire34 ^ state.wire150;

		state.wire150 = state.wire2 | state.wire150;
		state.wire162 = state.wire105 & state.wire162;
		state.wire151 = state.wire162 ^ state.wire151;
		state.wire151 = state.wire151 | state.wire10;
		state.wire162 = state.wire105 & state.wire34;
		state.wire162 = state.wire160 ^ state.wire162;

		state.wire162 = state.wire162 & ~state.wire2;
		state.wire162 = state.wire126 ^ state.wire162;
		state.wire162 = state.wire162 & ~state.wire10;
		state.wire162 = state.wire13 ^ state.wire162;
		// wire13 is reused as wire10 & (o | p) after its previous value was read for wire162.
		state.wire13 = state.wire2 | state.wire105;
		state.wire13 = state.wire10 & state.wire13;

		state.wire126 = state.wire105 & ~state.wire86;
		state.wire126 = state.wire34 ^ state.wire126;
		state.wire153 = state.wire2 | state.wire126;
		state.wire80 = state.wire105 & ~state.wire34;
		state.wire80 = state.wire2 | state.wire80;
		state.wire80 = state.wire126 ^ state.wire80;
		// wire92 is read as wire26 | wire34 and replaced by (p & ~wire92) ^ wire160.
		state.wire92 = state.wire105 & ~state.wire92;

		state.wire92 = state.wire160 ^ state.wire92;
		state.wire126 = state.wire105 & state.wire160;
		state.wire126 = state.wire26 ^ state.wire126;
		state.wire126 = state.wire2 | state.wire126;
		state.wire126 = state.wire72 ^ state.wire126;
		// wire101 combines the wire2 term prepared earlier with this chain, and wire126 is then
		// reused as (p & ~wire26) ^ wire86.
		state.wire101 = state.wire126 ^ state.wire101;
		state.wire126 = state.wire105 & ~state.wire26;

		state.wire126 = state.wire86 ^ state.wire126;
		state.wire150 = state.wire126 ^ state.wire150;
		state.wire13 = state.wire150 ^ state.wire13;
		state.wire150 = state.wire10 | state.wire150;
		state.wire150 = state.wire80 ^ state.wire150;
		state.wire33 = state.wire126 ^ state.wire33;
		state.wire33 = state.wire33 | state.wire10;

		state.wire33 = state.wire92 ^ state.wire33;
		state.wire92 = state.wire105 & ~state.wire160;
		state.wire92 = state.wire34 ^ state.wire92;
		state.wire92 = state.wire92 & ~state.wire2;
		state.wire151 = state.wire92 ^ state.wire151;
		// wire114 is still wire26 | wire34; wire164 then combines the wire153 result with the
		// wire10/wire162 term formed after wire2.
		state.wire114 = state.wire105 & state.wire114;
		state.wire114 = state.wire160 ^ state.wire114;

		state.wire153 = state.wire114 ^ state.wire153;
		state.wire164 = state.wire153 ^ state.wire164;
		// wire88 & ~wire58 is the complement mask of the wire58 & ~wire88 used for wire49, and
		// both are XORed with the same wire129; wire35 gets its only update from it.
		state.wire58 = state.wire88 & ~state.wire58;
		state.wire58 = state.wire129 ^ state.wire58;
		state.wire35 = state.wire58 ^ state.wire35;
		state.wire161 = state.wire35 | state.wire161;

		state.wire161 = state.wire133 ^ state.wire161;
		// wire43 carries its update from the top of the method; it masks wire161, wire130 and
		// wire76 and is XORed into wire33.
		state.wire161 = state.wire161 & state.wire43;
		state.wire65 = state.wire65 & ~state.wire35;
		state.wire65 = state.wire108 ^ state.wire65;
		state.wire75 = state.wire35 | state.wire75;

		state.wire75 = state.wire97 ^ state.wire75;
		state.wire97 = state.wire19 & ~state.wire35;
		// wire19 & ~(wire19 & ~wire35) reduces to wire19 & wire35; just below, (x & ~wire27) ^ x
		// with x = wire97 reduces to x & wire27.
		state.wire108 = state.wire19 & ~state.wire97;
		state.wire133 = state.wire3 | state.wire108;
		state.wire58 = state.wire27 | state.wire108;

		state.wire108 = state.wire27 | state.wire108;
		state.wire108 = state.wire57 & state.wire108;
		state.wire129 = state.wire97 & ~state.wire27;
		state.wire129 = state.wire97 ^ state.wire129;
		state.wire129 = state.wire57 & state.wire129;
		state.wire157 = state.wire157 & ~state.wire35;

		state.wire157 = state.wire152 ^ state.wire157;
		state.wire161 = state.wire157 ^ state.wire161;
		// wire6 gets its only update here; every earlier read of wire6 took its incoming value.
		state.wire6 = state.wire161 ^ state.wire6;

		state.wire161 = state.wire6 | state.wire122;
		// (wire6 | wire122) ^ wire122 equals wire6 & ~wire122, and wire157 and wire161 receive the
		// same copy masked by wire60.
		state.wire161 = state.wire122 ^ state.wire161;

		state.wire157 = state.wire161 & state.wire60;
		state.wire161 = state.wire161 & state.wire60;
		state.wire152 = state.wire60 & ~state.wire6;
		// wire52 is the value from the wire29 stretch; wire88 is reused as wire6 | wire122 and
		// then as wire60 | wire6 | wire122.
		state.wire152 = state.wire52 & ~state.wire152;

		state.wire88 = state.wire6 | state.wire122;

		state.wire153 = state.wire88 & ~state.wire60;
		state.wire88 = state.wire60 | state.wire88;

		state.wire114 = state.wire35 ^ state.wire27;
		state.wire114 = state.wire57 & state.wire114;

		// wire160 alternates between masking with wire57 and XORing wire19, then ORs wire3, XORs
		// wire129 and is masked by ~wire11, using the earlier wire11 update.
		state.wire160 = state.wire35 & ~state.wire27;
		state.wire160 = state.wire19 ^ state.wire160;
		state.wire160 = state.wire57 & ~state.wire160;

		state.wire160 = state.wire19 ^ state.wire160;

		state.wire160 = state.wire3 | state.wire160;
		state.wire160 = state.wire129 ^ state.wire160;
		state.wire160 = state.wire160 & ~state.wire11;
		state.wire130 = state.wire35 | state.wire130;

		state.wire130 = state.wire59 ^ state.wire130;
		state.wire130 = state.wire43 & ~state.wire130;
		state.wire130 = state.wire65 ^ state.wire130;

		// wire135 gets its only update and then acts as a mask: (x & ~wire135) ^ y gives y where
		// wire135 is 1, and (wire135 | x) ^ y gives ~y there.
		state.wire135 = state.wire130 ^ state.wire135;

		state.wire151 = state.wire151 & ~state.wire135;
		state.wire151 = state.wire13 ^ state.wire151;
		// wire39 and wire45 (its second update) change here, and wire134 changes a few lines
		// below; every earlier read of wire39 and wire134 took the incoming value.
		state.wire39 = state.wire151 ^ state.wire39;

		state.wire101 = state.wire101 & ~state.wire135;
		state.wire101 = state.wire164 ^ state.wire101;
		state.wire45 = state.wire101 ^ state.wire45;
		state.wire101 = state.wire2 & ~state.wire135;
		state.wire112 = state.wire135 | state.wire112;
		state.wire112 = state.wire162 ^ state.wire112;
		state.wire134 = state.wire112 ^ state.wire134;
		state.wire33 = state.wire135 | state.wire33;
		state.wire33 = state.wire150 ^ state.wire33;
		state.wire33 = state.wire33 ^ state.wire43;

		state.wire125 = state.wire125 & ~state.wire135;

		state.wire76 = state.wire35 | state.wire76;
		state.wire76 = state.wire107 ^ state.wire76;

		state.wire76 = state.wire76 & state.wire43;

		// wire107 is reused as wire35 ^ wire19 only after its previous value was read for wire76.
		state.wire107 = state.wire35 ^ state.wire19;

		state.wire159 = state.wire107 ^ state.wire159;

		state.wire150 = state.wire159 ^ state.wire57;

		state.wire159 = state.wire57 | state.wire159;
		// wire112 = wire35 & ~wire19 updates wire93 and feeds wire108, whose current value is
		// wire57 & (wire27 | (wire19 & wire35)).
		state.wire112 = state.wire35 & ~state.wire19;
		state.wire162 = state.wire112 ^ state.wire27;
		state.wire162 = state.wire162 ^ state.wire57;

		state.wire93 = state.wire112 ^ state.wire93;
		state.wire108 = state.wire93 ^ state.wire108;
		state.wire108 = state.wire108 & ~state.wire3;
		state.wire164 = state.wire112 & ~state.wire27;
		state.wire151 = state.wire112 & ~state.wire27;

		state.wire151 = state.wire97 ^ state.wire151;
		state.wire58 = state.wire112 ^ state.wire58;
		state.wire13 = state.wire57 & ~state.wire58;
		state.wire13 = state.wire151 ^ state.wire13;
		state.wire108 = state.wire13 ^ state.wire108;

		state.wire58 = state.wire57 & state.wire58;
		// wire97 is wire19 & ~wire35, so (wire35 & ~wire27) ^ wire97 has disjoint terms and equals
		// their OR; wire114 keeps wire57 & (wire35 ^ wire27) until this XOR.
		state.wire13 = state.wire35 & ~state.wire27;
		state.wire13 = state.wire97 ^ state.wire13;
		state.wire114 = state.wire13 ^ state.wire114;
		state.wire114 = state.wire114 & ~state.wire3;

		state.wire13 = state.wire35 & ~state.wire27;
		state.wire13 = state.wire57 & ~state.wire13;
		// These are the last writes of the call; nothing is returned, so callers read the results
		// from the state fields.
		state.wire151 = state.wire27 | state.wire35;
		state.wire151 = state.wire97 ^ state.wire151;
		state.wire130 = state.wire151 | state.wire57;
	
	}
	
}
