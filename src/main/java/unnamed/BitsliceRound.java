/*
 * Runs a fixed network of bitwise AND, OR, AND-NOT and XOR steps over the numbered slice fields of
 * a shared CipherState. Each bit position is combined only with the same position in the other
 * slices, so every bit position is processed as its own independent lane. processBlock is the only
 * method and does all of its work through the state object, so callers load the slices before the
 * call and read them afterwards. Many slices act both as scratch values and as accumulators that
 * have a computed term XORed into their old contents. This makes the exact order of the
 * assignments part of the result.
 */
package unnamed;

/**
 * Final BlockTransform whose whole behaviour is in processBlock; it holds no slice values itself,
 * only the reference to the state it mutates.
 */
final class BitsliceRound
    implements BlockTransform
{
    /**
     * Every step reads and writes this object's fields directly. Any other code holding the same
     * CipherState sees the new slice values once processBlock returns.
     */
    private CipherState state;

    /**
     * Stores the given reference rather than a copy, so the transform and its creator operate on
     * the same slice fields.
     */
    private BitsliceRound(CipherState state)
    {
        // Left unchecked here; a null state would surface as a NullPointerException at the first
        // statement of processBlock.
        this.state = state;
    }

    /**
     * Evaluates a fixed boolean circuit over the bit slices held in the shared state.
     * The byte arrays are not read or written here.
     */
    @Override
    public final void processBlock(byte[] in, byte[] out)
    {
        // Java's &, | and ^ act per bit, so lane i of each result depends only on lane i of its
        // operands. With slice29 = 1100 and slice45 = 1010 in four lanes, this gives 0100.
        state.slice118 = state.slice29 & (~ state.slice45);
        // XORs the scratch term into slice149 while keeping its previous contents. XORing the same
        // term a second time would cancel it, so each accumulate step must run exactly once.
        state.slice149 = state.slice118 ^ state.slice149;
        // slice118 is reused after its earlier value has been absorbed into slice149. Moving this
        // assignment above the previous line would change what slice149 receives.
        state.slice118 = state.slice53 | state.slice45;
        state.slice118 = state.slice103 ^ state.slice118;
        // slice88 starts as slice45 XOR slice29 and feeds slice141 and slice77 next. Later in the
        // method it is combined with slice37 and becomes part of slice22.
        state.slice88 = state.slice45 ^ state.slice29;
        state.slice141 = state.slice88 ^ state.slice53;
        state.slice77 = state.slice88 & (~ state.slice53);
        state.slice139 = state.slice45 & state.slice29;
        // Together with the next line this equals slice139 AND slice53. With slice139 = 1100 and
        // slice53 = 1010, the AND-NOT gives 0100, and XOR with 1100 gives 1000.
        state.slice140 = state.slice139 & (~ state.slice53);
        state.slice140 = state.slice139 ^ state.slice140;
        // slice159 and slice112 both begin as slice53 OR slice139. slice159 is XORed with slice103
        // at once, while slice112 stays unchanged until slice37 is available, so the two copies
        // end up different.
        state.slice159 = state.slice53 | state.slice139;
        state.slice159 = state.slice103 ^ state.slice159;
        state.slice112 = state.slice53 | state.slice139;
        // slice139 is slice45 AND slice29, so this reduces to slice29 AND NOT slice45. With
        // slice29 = 1100 and slice45 = 1010, slice139 is 1000 and the result is 0100.
        state.slice104 = state.slice29 & (~ state.slice139);
        state.slice67 = state.slice53 | state.slice104;
        state.slice67 = state.slice103 ^ state.slice67;
        // slice164 and slice129 each XOR the same mask, slice139 AND NOT slice53, into a different
        // base, slice45 and slice29 respectively.
        state.slice164 = state.slice139 & (~ state.slice53);
        state.slice164 = state.slice45 ^ state.slice164;
        state.slice129 = state.slice139 & (~ state.slice53);
        state.slice129 = state.slice29 ^ state.slice129;
        // Masks the incoming slice82 with the complement of slice34 and offsets it by slice99. The
        // result is consumed when slice72 is finished.
        state.slice82 = state.slice82 & (~ state.slice34);
        state.slice82 = state.slice99 ^ state.slice82;
        state.slice72 = state.slice34 | state.slice72;
        state.slice72 = state.slice100 ^ state.slice72;
        state.slice72 = state.slice50 & (~ state.slice72);
        state.slice72 = state.slice82 ^ state.slice72;
        // From here on, every read of slice7 (slice93, slice70, slice112 and others) sees this
        // updated value. All those steps must stay below this one.
        state.slice7 = state.slice72 ^ state.slice7;
        state.slice72 = state.slice26 & state.slice34;
        state.slice72 = state.slice2 ^ state.slice72;
        // A cascade in which each slice absorbs the freshly updated one before it. slice25 ends up
        // XORed with the new slice85, which already contains slice73, slice133 and slice72, so
        // swapping any two of these four lines changes slice25.
        state.slice133 = state.slice72 ^ state.slice133;
        state.slice73 = state.slice133 ^ state.slice73;
        state.slice85 = state.slice73 ^ state.slice85;
        state.slice25 = state.slice85 ^ state.slice25;
        // slice85 and slice73 are overwritten with scratch terms from slice25 and slice17. The
        // cascade's accumulated result survives only in slice25.
        state.slice85 = state.slice17 & (~ state.slice25);
        state.slice73 = state.slice25 | state.slice17;
        // Together with the next line this equals slice25 AND NOT slice17. With slice25 = 1100 and
        // slice17 = 1010, the OR is 1110, and XOR with 1010 gives 0100.
        state.slice133 = state.slice25 | state.slice17;
        state.slice133 = state.slice17 ^ state.slice133;
        // Further narrowed by slice33 and then by the complement of slice9. The result is held in
        // slice133 until it is combined with slice73 much later.
        state.slice133 = state.slice33 & (~ state.slice133);
        state.slice133 = state.slice133 & (~ state.slice9);
        state.slice106 = state.slice25 | state.slice106;
        state.slice117 = state.slice117 & (~ state.slice34);
        state.slice117 = state.slice155 ^ state.slice117;
        state.slice132 = state.slice117 ^ state.slice132;
        // slice57 changes here and is read by many steps until it is XORed again near the end of
        // the method.
        state.slice57 = state.slice132 ^ state.slice57;
        // slice132 now holds slice57 AND slice41. It is reused as a mask below until slice33 is
        // mixed into it.
        state.slice132 = state.slice57 & state.slice41;
        state.slice147 = state.slice132 ^ state.slice147;
        state.slice147 = state.slice147 | state.slice3;
        state.slice147 = state.slice57 ^ state.slice147;
        state.slice117 = state.slice33 & state.slice132;
        state.slice117 = state.slice132 ^ state.slice117;
        state.slice102 = state.slice117 ^ state.slice102;
        state.slice102 = state.slice25 | state.slice102;
        // Because slice132 is slice57 AND slice41, this equals slice41 AND NOT slice57. With
        // slice41 = 1100 and slice57 = 1010, slice132 is 1000 and the result is 0100.
        state.slice117 = state.slice41 & (~ state.slice132);
        // slice155 and slice72 receive the same value. slice72 is masked by slice3 at once, while
        // slice155 is kept until slice66 is XORed into it.
        state.slice155 = state.slice33 & (~ state.slice117);
        state.slice72 = state.slice33 & (~ state.slice117);
        state.slice72 = state.slice3 & (~ state.slice72);
        state.slice82 = state.slice117 ^ state.slice33;
        state.slice100 = state.slice41 & (~ state.slice57);
        state.slice100 = state.slice33 & state.slice100;
        state.slice99 = state.slice3 & (~ state.slice100);
        // slice119 absorbs the updated slice57. The next lines mask it with slice3 and slice25
        // before it is folded into slice74.
        state.slice119 = state.slice57 ^ state.slice119;
        state.slice74 = state.slice119 | state.slice3;
        state.slice74 = state.slice25 | state.slice74;
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice74 = state.slice49 | state.slice74;
        // slice119 is reused as slice33 AND slice57 once slice74 has taken its previous value.
        state.slice119 = state.slice33 & state.slice57;
        state.slice56 = state.slice119 & (~ state.slice3);
        state.slice124 = state.slice57 & (~ state.slice41);
        state.slice154 = state.slice124 ^ state.slice154;
        state.slice124 = state.slice3 & state.slice154;
        state.slice124 = state.slice25 | state.slice124;
        state.slice138 = state.slice57 | state.slice41;
        state.slice66 = state.slice138 ^ state.slice66;
        state.slice72 = state.slice66 ^ state.slice72;
        state.slice102 = state.slice72 ^ state.slice102;
        state.slice99 = state.slice138 ^ state.slice99;
        state.slice99 = state.slice99 & (~ state.slice25);
        state.slice72 = state.slice3 & (~ state.slice57);
        // slice66 is slice57 XOR slice41. It is read by many following steps (slice81, slice143,
        // slice155, slice124, slice144), so it must stay ahead of them.
        state.slice66 = state.slice57 ^ state.slice41;
        // Builds a term from slice33, slice117, slice3, slice119, slice25, slice56 and slice49 in
        // strict sequence. Each step reads the slice81 value produced by the step before.
        state.slice81 = state.slice33 & state.slice66;
        state.slice81 = state.slice117 ^ state.slice81;
        state.slice81 = state.slice3 & (~ state.slice81);
        state.slice81 = state.slice119 ^ state.slice81;
        state.slice81 = state.slice81 & (~ state.slice25);
        state.slice81 = state.slice56 ^ state.slice81;
        state.slice81 = state.slice49 | state.slice81;
        state.slice81 = state.slice102 ^ state.slice81;
        // The finished slice81 is XORed into slice105. slice105 is later used as a mask for
        // slice123, slice134, slice141 and others.
        state.slice105 = state.slice81 ^ state.slice105;
        state.slice143 = state.slice66 ^ state.slice143;
        state.slice143 = state.slice143 ^ state.slice3;
        state.slice155 = state.slice66 ^ state.slice155;
        state.slice155 = state.slice155 & (~ state.slice3);
        state.slice155 = state.slice82 ^ state.slice155;
        // Folds the slice155 term into slice106, which was set to slice25 OR slice106 earlier.
        // slice155 is then recomputed twice more for other targets.
        state.slice106 = state.slice155 ^ state.slice106;
        state.slice155 = state.slice3 & state.slice66;
        state.slice155 = state.slice82 ^ state.slice155;
        state.slice99 = state.slice155 ^ state.slice99;
        state.slice155 = state.slice33 & state.slice66;
        state.slice155 = state.slice132 ^ state.slice155;
        state.slice155 = state.slice155 | state.slice3;
        state.slice155 = state.slice154 ^ state.slice155;
        state.slice124 = state.slice155 ^ state.slice124;
        state.slice124 = state.slice124 & (~ state.slice49);
        state.slice124 = state.slice106 ^ state.slice124;
        // slice0 is accumulated here, and its new value is what later steps read (slice153,
        // slice110, slice157 and more).
        state.slice0 = state.slice124 ^ state.slice0;
        state.slice124 = state.slice33 & (~ state.slice66);
        state.slice124 = state.slice138 ^ state.slice124;
        state.slice124 = state.slice124 | state.slice3;
        state.slice124 = state.slice100 ^ state.slice124;
        state.slice124 = state.slice124 & (~ state.slice25);
        state.slice124 = state.slice143 ^ state.slice124;
        state.slice74 = state.slice124 ^ state.slice74;
        // slice74 had slice49 ORed in before receiving the slice124 term. Its final form is XORed
        // into slice14.
        state.slice14 = state.slice74 ^ state.slice14;
        state.slice144 = state.slice66 ^ state.slice144;
        state.slice72 = state.slice144 ^ state.slice72;
        state.slice72 = state.slice25 | state.slice72;
        state.slice72 = state.slice147 ^ state.slice72;
        state.slice72 = state.slice72 | state.slice49;
        state.slice72 = state.slice99 ^ state.slice72;
        // slice36 receives the term built through slice147, slice49 and slice99. The very next
        // step already reads the updated slice36.
        state.slice36 = state.slice72 ^ state.slice36;
        state.slice72 = state.slice6 | state.slice36;
        // A separate branch begins from slice130, slice59 and slice18. It produces a new slice48,
        // which then serves as the mask for the next several slices.
        state.slice59 = state.slice130 | state.slice59;
        state.slice59 = state.slice18 ^ state.slice59;
        state.slice48 = state.slice59 ^ state.slice48;
        // slice70, slice150, slice131 and slice93 are each masked by the updated slice48 and
        // offset by their own partner slice before further use.
        state.slice70 = state.slice70 & state.slice48;
        state.slice70 = state.slice123 ^ state.slice70;
        state.slice150 = state.slice48 & (~ state.slice150);
        state.slice150 = state.slice122 ^ state.slice150;
        state.slice150 = state.slice150 & (~ state.slice86);
        state.slice131 = state.slice48 & (~ state.slice131);
        state.slice131 = state.slice153 ^ state.slice131;
        state.slice93 = state.slice48 & (~ state.slice93);
        state.slice93 = state.slice114 ^ state.slice93;
        state.slice93 = state.slice86 | state.slice93;
        state.slice93 = state.slice70 ^ state.slice93;
        // slice37 is updated and becomes the pivot for the long run that follows. Nearly every
        // step down to slice4 reads it, so it must be computed first.
        state.slice37 = state.slice93 ^ state.slice37;
        // slice103 still holds its incoming value at this point. It is not rewritten until later
        // in the slice37 block, where slice37 OR slice103 is computed again and kept.
        state.slice93 = state.slice37 | state.slice103;
        state.slice93 = state.slice157 ^ state.slice93;
        state.slice93 = state.slice7 & (~ state.slice93);
        // slice141 first received slice88 XOR slice53, and slice37 is now XORed in.
        state.slice141 = state.slice141 ^ state.slice37;
        state.slice157 = state.slice37 & (~ state.slice146);
        state.slice157 = state.slice140 ^ state.slice157;
        state.slice70 = state.slice157 & state.slice7;
        state.slice70 = state.slice157 ^ state.slice70;
        state.slice70 = state.slice61 & (~ state.slice70);
        state.slice112 = state.slice37 | state.slice112;
        state.slice112 = state.slice77 ^ state.slice112;
        state.slice112 = state.slice7 & state.slice112;
        state.slice159 = state.slice159 & (~ state.slice37);
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice7 & (~ state.slice159);
        state.slice118 = state.slice37 & (~ state.slice118);
        state.slice118 = state.slice146 ^ state.slice118;
        state.slice159 = state.slice118 ^ state.slice159;
        state.slice158 = state.slice158 & (~ state.slice37);
        state.slice158 = state.slice53 ^ state.slice158;
        state.slice93 = state.slice158 ^ state.slice93;
        state.slice93 = state.slice61 & state.slice93;
        state.slice140 = state.slice140 & (~ state.slice37);
        state.slice140 = state.slice139 ^ state.slice140;
        state.slice140 = state.slice7 & (~ state.slice140);
        state.slice140 = state.slice141 ^ state.slice140;
        state.slice93 = state.slice140 ^ state.slice93;
        // The slice93 result is XORed into slice2. The next lines read the updated slice2 together
        // with slice135.
        state.slice2 = state.slice93 ^ state.slice2;
        // slice93, slice140 and slice158 all start as slice135 OR slice2, and slice141 as slice135
        // AND NOT slice2. The next two lines turn slice118 into slice2 AND NOT slice135: with
        // slice2 = 1100 and slice135 = 1010, this gives 0100.
        state.slice93 = state.slice135 | state.slice2;
        state.slice140 = state.slice135 | state.slice2;
        state.slice141 = state.slice135 & (~ state.slice2);
        state.slice158 = state.slice135 | state.slice2;
        state.slice118 = state.slice2 | state.slice135;
        state.slice118 = state.slice135 ^ state.slice118;
        // slice103 is now overwritten. Its incoming value has already been consumed by slice118,
        // slice159, slice67 and slice93.
        state.slice103 = state.slice37 | state.slice103;
        state.slice103 = state.slice149 ^ state.slice103;
        state.slice67 = state.slice37 | state.slice67;
        state.slice67 = state.slice146 ^ state.slice67;
        state.slice112 = state.slice67 ^ state.slice112;
        state.slice67 = state.slice21 & (~ state.slice37);
        state.slice146 = state.slice146 & (~ state.slice37);
        state.slice146 = state.slice164 ^ state.slice146;
        // slice149 and slice89 read slice164 as slice37 OR slice5 before the following line
        // narrows it to slice37 AND NOT slice5. Moving that line up would change both.
        state.slice164 = state.slice37 | state.slice5;
        state.slice149 = state.slice21 & state.slice164;
        state.slice89 = state.slice21 & state.slice164;
        state.slice164 = state.slice164 & (~ state.slice5);
        state.slice149 = state.slice164 ^ state.slice149;
        state.slice149 = state.slice29 & (~ state.slice149);
        state.slice164 = state.slice21 & (~ state.slice37);
        state.slice157 = state.slice21 & state.slice37;
        state.slice114 = state.slice5 & (~ state.slice37);
        state.slice89 = state.slice114 ^ state.slice89;
        state.slice101 = state.slice89 ^ state.slice101;
        state.slice101 = state.slice84 & state.slice101;
        state.slice114 = state.slice21 & state.slice114;
        state.slice114 = state.slice5 ^ state.slice114;
        // slice89 becomes slice37 AND slice5. It is read several times before being replaced by
        // slice5 AND NOT slice37 further down.
        state.slice89 = state.slice37 & state.slice5;
        state.slice157 = state.slice89 ^ state.slice157;
        state.slice157 = state.slice29 & (~ state.slice157);
        state.slice157 = state.slice114 ^ state.slice157;
        state.slice153 = state.slice21 & state.slice89;
        state.slice153 = state.slice29 & (~ state.slice153);
        state.slice153 = state.slice120 ^ state.slice153;
        state.slice101 = state.slice153 ^ state.slice101;
        // slice153 must read slice101 before the next line narrows slice101 with slice121. The two
        // lines cannot be swapped.
        state.slice153 = state.slice101 | state.slice121;
        state.slice101 = state.slice121 & state.slice101;
        state.slice120 = state.slice21 & (~ state.slice89);
        state.slice120 = state.slice29 & (~ state.slice120);
        state.slice122 = state.slice21 & (~ state.slice89);
        state.slice122 = state.slice37 ^ state.slice122;
        state.slice96 = state.slice122 ^ state.slice96;
        state.slice96 = state.slice84 & (~ state.slice96);
        state.slice164 = state.slice89 ^ state.slice164;
        state.slice122 = state.slice29 & state.slice164;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice122 = state.slice84 & (~ state.slice122);
        state.slice164 = state.slice29 & state.slice164;
        // With slice89 equal to slice37 AND slice5, this gives slice5 AND NOT slice37. With
        // slice37 = 1100 and slice5 = 1010, slice89 is 1000 and the result is 0010.
        state.slice89 = state.slice5 & (~ state.slice89);
        state.slice67 = state.slice89 ^ state.slice67;
        state.slice164 = state.slice67 ^ state.slice164;
        state.slice164 = state.slice84 & (~ state.slice164);
        state.slice164 = state.slice157 ^ state.slice164;
        state.slice89 = state.slice21 & (~ state.slice89);
        state.slice89 = state.slice37 ^ state.slice89;
        state.slice149 = state.slice89 ^ state.slice149;
        state.slice96 = state.slice149 ^ state.slice96;
        // slice149 reads slice96 before slice96 is ANDed with slice121 a few lines later,
        // mirroring the slice153 and slice101 pair above.
        state.slice149 = state.slice96 | state.slice121;
        state.slice149 = state.slice164 ^ state.slice149;
        // slice48 is XORed in here, unlike most targets. slice149 is then used as a mask against
        // slice158, slice95, slice103 and others.
        state.slice149 = state.slice149 ^ state.slice48;
        // slice158 still holds slice135 OR slice2 from above. The result therefore keeps only
        // lanes set in slice149 and clear in both of those slices.
        state.slice158 = state.slice149 & (~ state.slice158);
        state.slice96 = state.slice121 & state.slice96;
        state.slice96 = state.slice164 ^ state.slice96;
        // The combined term reaches slice34. slice96 is reused straight away, with slice118
        // (slice2 AND NOT slice135) masked by the new slice34.
        state.slice34 = state.slice96 ^ state.slice34;
        state.slice96 = state.slice118 & (~ state.slice34);
        state.slice120 = state.slice89 ^ state.slice120;
        state.slice122 = state.slice120 ^ state.slice122;
        state.slice101 = state.slice122 ^ state.slice101;
        state.slice52 = state.slice101 ^ state.slice52;
        state.slice153 = state.slice122 ^ state.slice153;
        state.slice62 = state.slice153 ^ state.slice62;
        // Together with the next line this equals slice62 OR slice0, because the two XORed terms
        // never share a set bit. With slice62 = 1100 and slice0 = 1010, slice62 AND NOT slice0 is
        // 0100, and XOR with 1010 gives 1110.
        state.slice153 = state.slice62 & (~ state.slice0);
        state.slice153 = state.slice0 ^ state.slice153;
        state.slice122 = state.slice62 & state.slice0;
        state.slice88 = state.slice37 | state.slice88;
        state.slice88 = state.slice129 ^ state.slice88;
        state.slice88 = state.slice7 & (~ state.slice88);
        state.slice88 = state.slice146 ^ state.slice88;
        state.slice70 = state.slice88 ^ state.slice70;
        state.slice22 = state.slice70 ^ state.slice22;
        state.slice98 = state.slice37 | state.slice98;
        state.slice98 = state.slice77 ^ state.slice98;
        state.slice98 = state.slice7 & (~ state.slice98);
        state.slice98 = state.slice104 ^ state.slice98;
        state.slice98 = state.slice61 & (~ state.slice98);
        state.slice98 = state.slice112 ^ state.slice98;
        // slice4 is accumulated here and then paired with slice20 to produce the masks that
        // follow.
        state.slice4 = state.slice98 ^ state.slice4;
        // Since slice98 is slice4 AND slice20, slice112 equals slice20 AND NOT slice4, the same as
        // slice70 two steps later. slice101 equals slice4 AND NOT slice20, the same as slice104.
        // With slice4 = 1100 and slice20 = 1010, these are 0010 and 0100.
        state.slice98 = state.slice4 & state.slice20;
        state.slice112 = state.slice20 & (~ state.slice98);
        state.slice104 = state.slice4 & (~ state.slice20);
        state.slice77 = state.slice104 & (~ state.slice36);
        state.slice70 = state.slice20 & (~ state.slice4);
        state.slice88 = state.slice36 & state.slice70;
        state.slice146 = state.slice4 ^ state.slice20;
        state.slice129 = state.slice20 | state.slice4;
        state.slice101 = state.slice129 & (~ state.slice20);
        state.slice139 = state.slice37 | state.slice139;
        state.slice139 = state.slice113 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice7;
        state.slice139 = state.slice103 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice61;
        state.slice139 = state.slice159 ^ state.slice139;
        // slice139's previous value is no longer needed, so it is rebuilt from slice37 and
        // slice113 and accumulated into slice16.
        state.slice16 = state.slice139 ^ state.slice16;
        state.slice107 = state.slice48 & (~ state.slice107);
        state.slice107 = state.slice13 ^ state.slice107;
        state.slice107 = state.slice86 | state.slice107;
        state.slice111 = state.slice48 & state.slice111;
        state.slice111 = state.slice110 ^ state.slice111;
        state.slice150 = state.slice111 ^ state.slice150;
        // The slice150 branch, masked earlier by slice86, is completed with slice111 and folded
        // into slice15.
        state.slice15 = state.slice150 ^ state.slice15;
        state.slice150 = state.slice15 ^ state.slice39;
        state.slice111 = state.slice150 & state.slice31;
        state.slice111 = state.slice151 ^ state.slice111;
        state.slice71 = state.slice111 ^ state.slice71;
        // slice111 is slice15 AND NOT slice61, so slice151 becomes slice61 OR slice15. The same
        // value is recomputed into slice151 later, after its intermediate use.
        state.slice111 = state.slice15 & (~ state.slice61);
        state.slice151 = state.slice61 | state.slice111;
        state.slice151 = state.slice151 & (~ state.slice39);
        // Together with the next line this equals slice111 AND slice39. With slice111 = 1100 and
        // slice39 = 1010, the AND-NOT is 0100, and XOR with 1100 gives 1000.
        state.slice110 = state.slice111 & (~ state.slice39);
        state.slice110 = state.slice111 ^ state.slice110;
        state.slice110 = state.slice110 & state.slice31;
        state.slice13 = state.slice111 ^ state.slice39;
        state.slice13 = state.slice31 & state.slice13;
        state.slice111 = state.slice39 | state.slice111;
        // slice139 now holds slice15 XOR slice61 and is read by slice136, slice159 and slice150.
        state.slice139 = state.slice15 ^ state.slice61;
        state.slice136 = state.slice139 ^ state.slice136;
        // slice15 AND NOT slice39 is computed into slice159 twice. slice68 reads the first copy,
        // and the second copy is XORed with slice139, so the value is present at both points.
        state.slice159 = state.slice15 & (~ state.slice39);
        state.slice68 = state.slice159 ^ state.slice68;
        state.slice68 = state.slice68 & (~ state.slice23);
        state.slice159 = state.slice15 & (~ state.slice39);
        state.slice159 = state.slice139 ^ state.slice159;
        state.slice159 = state.slice159 & state.slice31;
        state.slice159 = state.slice151 ^ state.slice159;
        state.slice159 = state.slice23 | state.slice159;
        state.slice151 = state.slice15 | state.slice61;
        state.slice103 = state.slice31 & (~ state.slice151);
        state.slice103 = state.slice150 ^ state.slice103;
        state.slice79 = state.slice103 ^ state.slice79;
        state.slice151 = state.slice39 | state.slice151;
        state.slice151 = state.slice15 ^ state.slice151;
        // slice103 is slice61 AND NOT slice15, so slice150 becomes slice61 AND slice15. With
        // slice61 = 1100 and slice15 = 1010, slice103 is 0100 and slice150 is 1000.
        state.slice103 = state.slice61 & (~ state.slice15);
        state.slice150 = state.slice61 & (~ state.slice103);
        state.slice150 = state.slice39 | state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        state.slice150 = state.slice31 & state.slice150;
        state.slice150 = state.slice139 ^ state.slice150;
        state.slice160 = state.slice150 ^ state.slice160;
        state.slice76 = state.slice103 ^ state.slice76;
        state.slice76 = state.slice76 & (~ state.slice23);
        state.slice76 = state.slice110 ^ state.slice76;
        state.slice76 = state.slice7 & (~ state.slice76);
        state.slice76 = state.slice79 ^ state.slice76;
        // The slice76 chain, gated by slice23 and slice7, is accumulated into slice32. Every step
        // after this reads the new slice32.
        state.slice32 = state.slice76 ^ state.slice32;
        // slice76 is slice32 AND NOT slice16, and slice79 becomes slice32 AND slice16, the same as
        // slice150. slice89 becomes slice16 OR slice32, the same as slice113. With slice32 = 1100
        // and slice16 = 1010, these give 0100, 1000 and 1110.
        state.slice76 = state.slice32 & (~ state.slice16);
        state.slice79 = state.slice32 & (~ state.slice76);
        state.slice110 = state.slice0 | state.slice32;
        state.slice150 = state.slice32 & state.slice16;
        state.slice139 = state.slice150 & state.slice0;
        state.slice113 = state.slice16 | state.slice32;
        state.slice120 = state.slice16 & (~ state.slice32);
        state.slice89 = state.slice120 | state.slice32;
        state.slice164 = state.slice16 ^ state.slice32;
        state.slice157 = state.slice0 | state.slice164;
        state.slice103 = state.slice39 | state.slice103;
        state.slice13 = state.slice103 ^ state.slice13;
        state.slice142 = state.slice13 ^ state.slice142;
        state.slice142 = state.slice7 & state.slice142;
        state.slice142 = state.slice160 ^ state.slice142;
        // The slice142 chain, gated by slice7, is folded into slice50.
        state.slice50 = state.slice142 ^ state.slice50;
        state.slice142 = state.slice15 & state.slice61;
        state.slice111 = state.slice142 ^ state.slice111;
        state.slice111 = state.slice31 | state.slice111;
        state.slice111 = state.slice128 ^ state.slice111;
        state.slice94 = state.slice111 ^ state.slice94;
        state.slice94 = state.slice94 & state.slice7;
        state.slice94 = state.slice71 ^ state.slice94;
        // Accumulates into slice28. The following lines pair it with slice6 and slice36.
        state.slice28 = state.slice94 ^ state.slice28;
        state.slice94 = state.slice28 | state.slice6;
        state.slice94 = state.slice36 & (~ state.slice94);
        state.slice71 = state.slice28 | state.slice36;
        state.slice111 = state.slice28 | state.slice6;
        // slice128 and slice13 both get slice6 AND NOT slice28. slice160 and the following
        // slice128 both get that value with slice36 cleared, so the next line has to read slice128
        // before it is reassigned.
        state.slice128 = state.slice6 & (~ state.slice28);
        state.slice160 = state.slice128 & (~ state.slice36);
        state.slice128 = state.slice128 & (~ state.slice36);
        state.slice13 = state.slice6 & (~ state.slice28);
        state.slice142 = state.slice142 & (~ state.slice39);
        state.slice103 = state.slice142 & state.slice31;
        state.slice103 = state.slice136 ^ state.slice103;
        state.slice68 = state.slice103 ^ state.slice68;
        state.slice68 = state.slice7 & (~ state.slice68);
        state.slice142 = state.slice31 & (~ state.slice142);
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice159 = state.slice142 ^ state.slice159;
        state.slice68 = state.slice159 ^ state.slice68;
        // slice68 is accumulated into slice54, and the next step takes slice54 AND NOT slice0.
        state.slice54 = state.slice68 ^ state.slice54;
        state.slice68 = state.slice54 & (~ state.slice0);
        state.slice115 = state.slice48 & (~ state.slice115);
        state.slice115 = state.slice95 ^ state.slice115;
        state.slice107 = state.slice115 ^ state.slice107;
        // slice19 is updated from the slice48-masked branch. The run that follows combines it with
        // slice3, slice11, slice35, slice57 and slice27.
        state.slice19 = state.slice107 ^ state.slice19;
        state.slice107 = state.slice3 & (~ state.slice19);
        state.slice107 = state.slice134 ^ state.slice107;
        state.slice107 = state.slice107 & (~ state.slice11);
        state.slice162 = state.slice19 | state.slice162;
        state.slice162 = state.slice91 ^ state.slice162;
        state.slice162 = state.slice162 ^ state.slice11;
        state.slice115 = state.slice92 & (~ state.slice19);
        state.slice115 = state.slice116 ^ state.slice115;
        state.slice95 = state.slice19 | state.slice91;
        state.slice95 = state.slice3 ^ state.slice95;
        state.slice108 = state.slice95 ^ state.slice108;
        state.slice95 = state.slice35 & (~ state.slice19);
        state.slice95 = state.slice92 ^ state.slice95;
        state.slice95 = state.slice95 & state.slice11;
        state.slice159 = state.slice19 | state.slice35;
        state.slice159 = state.slice91 ^ state.slice159;
        state.slice159 = state.slice11 | state.slice159;
        state.slice142 = state.slice19 | state.slice35;
        state.slice151 = state.slice116 ^ state.slice19;
        state.slice151 = state.slice11 & (~ state.slice151);
        state.slice151 = state.slice142 ^ state.slice151;
        state.slice151 = state.slice57 | state.slice151;
        state.slice142 = state.slice3 & (~ state.slice19);
        state.slice142 = state.slice11 | state.slice142;
        // Together with the next line this equals slice134 AND slice19. With slice134 = 1100 and
        // slice19 = 1010, the AND-NOT is 0100, and XOR with 1100 gives 1000.
        state.slice103 = state.slice134 & (~ state.slice19);
        state.slice103 = state.slice134 ^ state.slice103;
        state.slice126 = state.slice103 ^ state.slice126;
        state.slice126 = state.slice57 | state.slice126;
        state.slice107 = state.slice103 ^ state.slice107;
        state.slice107 = state.slice57 | state.slice107;
        state.slice95 = state.slice103 ^ state.slice95;
        state.slice95 = state.slice95 & (~ state.slice57);
        state.slice95 = state.slice19 ^ state.slice95;
        state.slice95 = state.slice27 & (~ state.slice95);
        state.slice161 = state.slice103 ^ state.slice161;
        state.slice103 = state.slice11 | state.slice19;
        state.slice151 = state.slice103 ^ state.slice151;
        state.slice151 = state.slice27 & (~ state.slice151);
        state.slice103 = state.slice116 & (~ state.slice19);
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice103 & state.slice11;
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice57 | state.slice103;
        state.slice136 = state.slice19 | state.slice91;
        state.slice134 = state.slice134 & (~ state.slice19);
        state.slice134 = state.slice92 ^ state.slice134;
        state.slice75 = state.slice134 ^ state.slice75;
        state.slice75 = state.slice75 & (~ state.slice57);
        state.slice75 = state.slice162 ^ state.slice75;
        state.slice162 = state.slice125 & (~ state.slice19);
        state.slice162 = state.slice3 ^ state.slice162;
        state.slice162 = state.slice162 & state.slice11;
        state.slice162 = state.slice136 ^ state.slice162;
        state.slice126 = state.slice162 ^ state.slice126;
        state.slice116 = state.slice116 & (~ state.slice19);
        state.slice116 = state.slice91 ^ state.slice116;
        state.slice91 = state.slice11 & (~ state.slice116);
        state.slice91 = state.slice115 ^ state.slice91;
        state.slice103 = state.slice91 ^ state.slice103;
        state.slice151 = state.slice103 ^ state.slice151;
        // The slice151 term, built from slice103, slice91 and slice27, is accumulated into
        // slice42.
        state.slice42 = state.slice151 ^ state.slice42;
        state.slice142 = state.slice116 ^ state.slice142;
        state.slice107 = state.slice142 ^ state.slice107;
        state.slice95 = state.slice107 ^ state.slice95;
        // The slice95 term, combining slice107 and slice142, is accumulated into slice38.
        state.slice38 = state.slice95 ^ state.slice38;
        state.slice163 = state.slice19 | state.slice163;
        state.slice163 = state.slice125 ^ state.slice163;
        state.slice159 = state.slice163 ^ state.slice159;
        state.slice159 = state.slice159 & (~ state.slice57);
        state.slice159 = state.slice161 ^ state.slice159;
        state.slice159 = state.slice27 & (~ state.slice159);
        state.slice159 = state.slice126 ^ state.slice159;
        // slice24 is updated here. The long run that follows reads it together with slice2,
        // slice135, slice149, slice32 and slice0.
        state.slice24 = state.slice159 ^ state.slice24;
        // slice93 still holds slice135 OR slice2 from above. XORing slice2 OR slice24 into it sets
        // lanes where slice24 is set and both slice2 and slice135 are clear.
        state.slice159 = state.slice2 | state.slice24;
        state.slice93 = state.slice159 ^ state.slice93;
        state.slice158 = state.slice93 ^ state.slice158;
        state.slice158 = state.slice32 & (~ state.slice158);
        state.slice159 = state.slice135 | state.slice159;
        state.slice159 = state.slice149 | state.slice159;
        state.slice89 = state.slice24 & state.slice89;
        state.slice89 = state.slice32 ^ state.slice89;
        state.slice126 = state.slice135 | state.slice24;
        state.slice161 = state.slice24 & state.slice120;
        state.slice125 = state.slice2 ^ state.slice24;
        state.slice95 = state.slice149 | state.slice125;
        state.slice107 = state.slice125 & (~ state.slice135);
        state.slice107 = state.slice2 ^ state.slice107;
        state.slice142 = state.slice125 ^ state.slice135;
        state.slice116 = state.slice125 & (~ state.slice135);
        state.slice151 = state.slice24 & state.slice32;
        state.slice151 = state.slice0 | state.slice151;
        state.slice151 = state.slice89 ^ state.slice151;
        state.slice89 = state.slice2 & (~ state.slice24);
        state.slice103 = state.slice89 & (~ state.slice135);
        state.slice103 = state.slice103 & (~ state.slice149);
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice32 & (~ state.slice159);
        state.slice91 = state.slice89 | state.slice24;
        state.slice115 = state.slice91 ^ state.slice135;
        state.slice103 = state.slice115 ^ state.slice103;
        state.slice89 = state.slice89 & (~ state.slice149);
        state.slice89 = state.slice93 ^ state.slice89;
        state.slice89 = state.slice32 & state.slice89;
        state.slice89 = state.slice103 ^ state.slice89;
        state.slice103 = state.slice24 & state.slice2;
        state.slice93 = state.slice103 & (~ state.slice149);
        state.slice93 = state.slice107 ^ state.slice93;
        state.slice93 = state.slice32 & (~ state.slice93);
        // Together with the next line this gives slice103 AND slice135. Here slice103 is slice24
        // AND slice2, so with all three equal to 1100 the result is 1100.
        state.slice115 = state.slice103 & (~ state.slice135);
        state.slice115 = state.slice103 ^ state.slice115;
        state.slice95 = state.slice115 ^ state.slice95;
        state.slice95 = state.slice32 & (~ state.slice95);
        state.slice115 = state.slice115 & (~ state.slice149);
        state.slice115 = state.slice126 ^ state.slice115;
        state.slice93 = state.slice115 ^ state.slice93;
        state.slice103 = state.slice149 | state.slice103;
        state.slice103 = state.slice142 ^ state.slice103;
        state.slice159 = state.slice103 ^ state.slice159;
        state.slice103 = state.slice164 ^ state.slice24;
        state.slice142 = state.slice24 & (~ state.slice120);
        state.slice142 = state.slice150 ^ state.slice142;
        state.slice115 = state.slice24 & state.slice150;
        state.slice157 = state.slice115 ^ state.slice157;
        state.slice115 = state.slice24 & (~ state.slice135);
        state.slice140 = state.slice24 ^ state.slice140;
        state.slice126 = state.slice149 & (~ state.slice140);
        state.slice126 = state.slice107 ^ state.slice126;
        state.slice95 = state.slice126 ^ state.slice95;
        // Together with the next line this equals slice24 OR slice164, because the XORed parts are
        // disjoint. With slice24 = 1100 and slice164 = 1010, the result is 1110.
        state.slice126 = state.slice24 & (~ state.slice164);
        state.slice126 = state.slice164 ^ state.slice126;
        state.slice113 = state.slice24 & (~ state.slice113);
        state.slice113 = state.slice120 ^ state.slice113;
        // slice107 is slice24 AND NOT slice2, so slice162 becomes slice24 AND slice2. With slice24
        // = 1100 and slice2 = 1010, these are 0100 and 1000.
        state.slice107 = state.slice24 & (~ state.slice2);
        state.slice162 = state.slice24 & (~ state.slice107);
        state.slice136 = state.slice135 | state.slice162;
        state.slice136 = state.slice125 ^ state.slice136;
        state.slice136 = state.slice136 & (~ state.slice149);
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice158 = state.slice136 ^ state.slice158;
        state.slice116 = state.slice162 ^ state.slice116;
        state.slice115 = state.slice162 ^ state.slice115;
        // Together with the next line this equals slice107 AND slice135. slice136 then reads this
        // slice162 before slice162 is reassigned at the end of this group.
        state.slice162 = state.slice107 & (~ state.slice135);
        state.slice162 = state.slice107 ^ state.slice162;
        state.slice136 = state.slice32 & (~ state.slice162);
        // Together with the next line this equals slice135 AND NOT slice107, which is then
        // narrowed by slice149 and offset by slice125.
        state.slice140 = state.slice135 | state.slice107;
        state.slice140 = state.slice107 ^ state.slice140;
        state.slice140 = state.slice149 & (~ state.slice140);
        state.slice140 = state.slice125 ^ state.slice140;
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice140 = state.slice149 | state.slice107;
        state.slice140 = state.slice115 ^ state.slice140;
        state.slice140 = state.slice32 & state.slice140;
        state.slice140 = state.slice162 ^ state.slice140;
        state.slice107 = state.slice135 | state.slice107;
        state.slice107 = state.slice91 ^ state.slice107;
        state.slice107 = state.slice149 | state.slice107;
        state.slice107 = state.slice116 ^ state.slice107;
        state.slice107 = state.slice107 ^ state.slice32;
        state.slice116 = state.slice24 & (~ state.slice76);
        state.slice116 = state.slice79 ^ state.slice116;
        state.slice91 = state.slice0 | state.slice116;
        state.slice91 = state.slice113 ^ state.slice91;
        state.slice116 = state.slice0 | state.slice116;
        state.slice116 = state.slice76 ^ state.slice116;
        state.slice113 = state.slice24 & (~ state.slice32);
        state.slice113 = state.slice120 ^ state.slice113;
        state.slice113 = state.slice0 | state.slice113;
        state.slice113 = state.slice142 ^ state.slice113;
        state.slice79 = state.slice24 & (~ state.slice79);
        state.slice79 = state.slice164 ^ state.slice79;
        state.slice79 = state.slice0 | state.slice79;
        state.slice79 = state.slice161 ^ state.slice79;
        // Together with the next line this equals slice24 OR slice32. With slice24 = 1100 and
        // slice32 = 1010, slice24 AND NOT slice32 is 0100, and XOR gives 1110.
        state.slice161 = state.slice24 & (~ state.slice32);
        state.slice161 = state.slice32 ^ state.slice161;
        state.slice164 = state.slice161 & (~ state.slice0);
        state.slice164 = state.slice24 ^ state.slice164;
        state.slice161 = state.slice0 | state.slice161;
        state.slice76 = state.slice24 & state.slice76;
        state.slice76 = state.slice32 ^ state.slice76;
        state.slice161 = state.slice76 ^ state.slice161;
        state.slice142 = state.slice0 | state.slice76;
        state.slice142 = state.slice103 ^ state.slice142;
        state.slice120 = state.slice24 & (~ state.slice32);
        state.slice120 = state.slice0 | state.slice120;
        state.slice120 = state.slice126 ^ state.slice120;
        state.slice150 = state.slice24 & state.slice150;
        state.slice150 = state.slice16 ^ state.slice150;
        state.slice150 = state.slice0 & state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        state.slice87 = state.slice163 ^ state.slice87;
        state.slice87 = state.slice57 | state.slice87;
        state.slice87 = state.slice108 ^ state.slice87;
        state.slice87 = state.slice87 & state.slice27;
        state.slice87 = state.slice75 ^ state.slice87;
        // The slice87 chain, gated by slice27, is accumulated into slice44. The group after it
        // combines slice44 with slice6, slice28 and slice36.
        state.slice44 = state.slice87 ^ state.slice44;
        // slice87 is slice44 AND NOT slice6 and slice75 is slice6 AND NOT slice44. With slice44 =
        // 1100 and slice6 = 1010, these are 0100 and 0010.
        state.slice87 = state.slice44 & (~ state.slice6);
        state.slice75 = state.slice6 & (~ state.slice44);
        state.slice108 = state.slice75 & (~ state.slice28);
        state.slice108 = state.slice75 ^ state.slice108;
        state.slice108 = state.slice108 & (~ state.slice36);
        state.slice75 = state.slice75 & (~ state.slice28);
        state.slice75 = state.slice87 ^ state.slice75;
        state.slice163 = state.slice75 & (~ state.slice36);
        state.slice75 = state.slice75 & (~ state.slice36);
        state.slice103 = state.slice44 ^ state.slice6;
        state.slice126 = state.slice103 & (~ state.slice28);
        state.slice162 = state.slice44 & state.slice6;
        // Since slice162 is slice44 AND slice6, slice115 is slice6 AND NOT slice44. The same lanes
        // were in slice75 before slice75 was modified.
        state.slice115 = state.slice6 & (~ state.slice162);
        state.slice71 = state.slice115 ^ state.slice71;
        state.slice125 = state.slice28 | state.slice115;
        state.slice125 = state.slice87 ^ state.slice125;
        state.slice125 = state.slice125 ^ state.slice36;
        state.slice111 = state.slice115 ^ state.slice111;
        state.slice134 = state.slice111 & (~ state.slice36);
        state.slice75 = state.slice111 ^ state.slice75;
        state.slice13 = state.slice162 ^ state.slice13;
        state.slice160 = state.slice13 ^ state.slice160;
        state.slice92 = state.slice162 & (~ state.slice28);
        state.slice92 = state.slice92 & (~ state.slice36);
        state.slice92 = state.slice115 ^ state.slice92;
        state.slice115 = state.slice28 | state.slice162;
        state.slice67 = state.slice6 | state.slice44;
        state.slice114 = state.slice67 & (~ state.slice28);
        state.slice123 = state.slice28 | state.slice67;
        // Together with the previous line this equals slice28 AND NOT slice67, to which the
        // following line XORs slice36.
        state.slice123 = state.slice67 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice36;
        state.slice59 = state.slice28 | state.slice67;
        state.slice59 = state.slice87 ^ state.slice59;
        state.slice72 = state.slice59 ^ state.slice72;
        state.slice59 = state.slice67 & (~ state.slice28);
        state.slice59 = state.slice162 ^ state.slice59;
        state.slice59 = state.slice59 & (~ state.slice36);
        state.slice87 = state.slice67 & (~ state.slice6);
        state.slice163 = state.slice87 ^ state.slice163;
        state.slice126 = state.slice87 ^ state.slice126;
        state.slice128 = state.slice126 ^ state.slice128;
        state.slice126 = state.slice36 & (~ state.slice126);
        state.slice126 = state.slice111 ^ state.slice126;
        state.slice111 = state.slice28 | state.slice87;
        state.slice111 = state.slice162 ^ state.slice111;
        state.slice134 = state.slice111 ^ state.slice134;
        state.slice114 = state.slice87 ^ state.slice114;
        state.slice114 = state.slice36 | state.slice114;
        state.slice114 = state.slice13 ^ state.slice114;
        state.slice67 = state.slice28 | state.slice67;
        state.slice67 = state.slice103 ^ state.slice67;
        state.slice59 = state.slice67 ^ state.slice59;
        // slice48 is replaced here for the first time since its earlier update. All preceding mask
        // uses of slice48 must stay above this point.
        state.slice48 = state.slice78 & state.slice48;
        state.slice48 = state.slice69 ^ state.slice48;
        state.slice86 = state.slice48 | state.slice86;
        state.slice86 = state.slice131 ^ state.slice86;
        // The slice86 term is accumulated into slice1. The next block combines slice1 with
        // slice17, slice25, slice33 and slice9.
        state.slice1 = state.slice86 ^ state.slice1;
        // slice86 is slice17 AND slice1, so slice131 starts as slice17 AND NOT slice1. With
        // slice17 = 1100 and slice1 = 1010, these are 1000 and 0100.
        state.slice86 = state.slice17 & state.slice1;
        state.slice131 = state.slice17 & (~ state.slice86);
        state.slice131 = state.slice25 | state.slice131;
        state.slice131 = state.slice33 & state.slice131;
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice73 = state.slice33 & (~ state.slice73);
        state.slice133 = state.slice73 ^ state.slice133;
        state.slice133 = state.slice63 | state.slice133;
        // Together with the next line this equals slice86 AND slice25. That result is split into
        // its slice33 and NOT slice33 parts just below.
        state.slice73 = state.slice86 & (~ state.slice25);
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice86 = state.slice33 & state.slice73;
        state.slice73 = state.slice33 & (~ state.slice73);
        state.slice48 = state.slice1 ^ state.slice17;
        // slice69 and slice78 both start as slice25 OR slice48. The two lines after them turn
        // slice78 into slice33 AND NOT (slice25 AND NOT slice48), while slice69 keeps the OR.
        state.slice69 = state.slice25 | state.slice48;
        state.slice78 = state.slice25 | state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice33 & (~ state.slice78);
        // Together with the next line this equals slice48 AND slice25, using slice48 as just set
        // to slice1 XOR slice17.
        state.slice67 = state.slice48 & (~ state.slice25);
        state.slice67 = state.slice48 ^ state.slice67;
        state.slice86 = state.slice67 ^ state.slice86;
        state.slice131 = state.slice67 ^ state.slice131;
        state.slice85 = state.slice48 ^ state.slice85;
        state.slice78 = state.slice85 ^ state.slice78;
        state.slice78 = state.slice9 | state.slice78;
        state.slice78 = state.slice131 ^ state.slice78;
        state.slice78 = state.slice63 | state.slice78;
        state.slice131 = state.slice33 & state.slice85;
        state.slice85 = state.slice85 & (~ state.slice33);
        state.slice48 = state.slice25 | state.slice48;
        state.slice48 = state.slice1 ^ state.slice48;
        state.slice67 = state.slice1 & (~ state.slice17);
        state.slice67 = state.slice67 ^ state.slice25;
        state.slice85 = state.slice67 ^ state.slice85;
        state.slice103 = state.slice25 | state.slice1;
        state.slice103 = state.slice33 & (~ state.slice103);
        state.slice103 = state.slice48 ^ state.slice103;
        state.slice103 = state.slice103 & (~ state.slice9);
        state.slice48 = state.slice1 | state.slice17;
        state.slice13 = state.slice33 & state.slice48;
        state.slice13 = state.slice67 ^ state.slice13;
        state.slice103 = state.slice13 ^ state.slice103;
        state.slice48 = state.slice48 & (~ state.slice17);
        state.slice131 = state.slice48 ^ state.slice131;
        state.slice131 = state.slice9 | state.slice131;
        state.slice131 = state.slice86 ^ state.slice131;
        state.slice131 = state.slice63 & state.slice131;
        state.slice65 = state.slice1 | state.slice65;
        state.slice65 = state.slice97 ^ state.slice65;
        // The slice65 term from slice1 and slice97 is accumulated into slice60. slice60 then acts
        // as the mask across the next group.
        state.slice60 = state.slice65 ^ state.slice60;
        state.slice65 = state.slice38 | state.slice60;
        state.slice128 = state.slice60 & (~ state.slice128);
        state.slice128 = state.slice75 ^ state.slice128;
        state.slice71 = state.slice60 & state.slice71;
        state.slice71 = state.slice108 ^ state.slice71;
        state.slice71 = state.slice71 | state.slice52;
        state.slice108 = state.slice60 & (~ state.slice22);
        state.slice75 = state.slice22 | state.slice108;
        state.slice94 = state.slice60 & (~ state.slice94);
        state.slice94 = state.slice134 ^ state.slice94;
        state.slice115 = state.slice60 & (~ state.slice115);
        state.slice115 = state.slice163 ^ state.slice115;
        state.slice115 = state.slice52 | state.slice115;
        state.slice163 = state.slice22 | state.slice60;
        state.slice92 = state.slice60 & state.slice92;
        state.slice92 = state.slice125 ^ state.slice92;
        state.slice71 = state.slice92 ^ state.slice71;
        // The slice71 term, which went through slice52, is accumulated into slice3.
        state.slice3 = state.slice71 ^ state.slice3;
        state.slice59 = state.slice60 & (~ state.slice59);
        state.slice59 = state.slice126 ^ state.slice59;
        state.slice115 = state.slice59 ^ state.slice115;
        // slice17 is XORed into slice115 before slice115 is paired with slice89 and slice134
        // further down.
        state.slice115 = state.slice115 ^ state.slice17;
        state.slice59 = state.slice60 & state.slice22;
        state.slice126 = state.slice22 & (~ state.slice60);
        state.slice71 = state.slice38 & (~ state.slice126);
        state.slice92 = state.slice22 & (~ state.slice126);
        state.slice72 = state.slice60 & state.slice72;
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = state.slice52 | state.slice72;
        state.slice72 = state.slice94 ^ state.slice72;
        // slice72, combined with slice60, slice123, slice52 and slice94, is accumulated into
        // slice23.
        state.slice23 = state.slice72 ^ state.slice23;
        state.slice160 = state.slice60 & state.slice160;
        state.slice160 = state.slice114 ^ state.slice160;
        state.slice160 = state.slice160 & (~ state.slice52);
        state.slice160 = state.slice128 ^ state.slice160;
        // slice160, combined with slice60, slice114, slice52 and slice128, is accumulated into
        // slice5.
        state.slice5 = state.slice160 ^ state.slice5;
        state.slice160 = state.slice60 ^ state.slice22;
        state.slice127 = state.slice1 | state.slice127;
        state.slice127 = state.slice80 ^ state.slice127;
        // slice127 from slice1 and slice80 is accumulated into slice10, which later gates
        // slice134, slice64 and slice123.
        state.slice10 = state.slice127 ^ state.slice10;
        state.slice127 = state.slice1 & (~ state.slice25);
        state.slice127 = state.slice17 ^ state.slice127;
        state.slice73 = state.slice127 ^ state.slice73;
        // Together with the next line this equals slice25 AND NOT slice1. With slice25 = 1100 and
        // slice1 = 1010, the OR is 1110, and XOR with 1010 gives 0100.
        state.slice127 = state.slice25 | state.slice1;
        state.slice127 = state.slice1 ^ state.slice127;
        state.slice80 = state.slice33 & (~ state.slice127);
        state.slice80 = state.slice69 ^ state.slice80;
        state.slice80 = state.slice9 | state.slice80;
        state.slice137 = state.slice1 | state.slice137;
        state.slice137 = state.slice152 ^ state.slice137;
        // slice137 from slice1 and slice152 is accumulated into slice8. slice8 then gates
        // slice151, slice157, slice76, slice120, slice161, slice164 and slice110.
        state.slice8 = state.slice137 ^ state.slice8;
        state.slice151 = state.slice8 & state.slice151;
        state.slice151 = state.slice116 ^ state.slice151;
        state.slice151 = state.slice62 & state.slice151;
        state.slice157 = state.slice8 & state.slice157;
        state.slice157 = state.slice79 ^ state.slice157;
        state.slice157 = state.slice157 | state.slice62;
        state.slice76 = state.slice8 & state.slice76;
        state.slice76 = state.slice139 ^ state.slice76;
        state.slice76 = state.slice62 | state.slice76;
        state.slice120 = state.slice8 & state.slice120;
        state.slice120 = state.slice91 ^ state.slice120;
        state.slice120 = state.slice120 & (~ state.slice62);
        state.slice161 = state.slice8 & state.slice161;
        state.slice161 = state.slice113 ^ state.slice161;
        state.slice76 = state.slice161 ^ state.slice76;
        // slice76, combining slice8, slice139, slice62 and slice161, is accumulated into slice41.
        state.slice41 = state.slice76 ^ state.slice41;
        state.slice164 = state.slice8 & (~ state.slice164);
        state.slice164 = state.slice142 ^ state.slice164;
        state.slice157 = state.slice164 ^ state.slice157;
        // slice157 is accumulated into slice27. The next lines read the new slice27 together with
        // slice5.
        state.slice27 = state.slice157 ^ state.slice27;
        // Together with the next line this equals slice5 AND slice27. With slice5 = 1100 and
        // slice27 = 1010, the AND-NOT is 0100, and XOR with 1100 gives 1000.
        state.slice157 = state.slice5 & (~ state.slice27);
        state.slice157 = state.slice5 ^ state.slice157;
        state.slice142 = state.slice27 | state.slice5;
        state.slice76 = state.slice5 ^ state.slice27;
        state.slice161 = state.slice5 & (~ state.slice27);
        state.slice151 = state.slice164 ^ state.slice151;
        // slice151 is accumulated into slice31, which later pairs with slice15 and slice39.
        state.slice31 = state.slice151 ^ state.slice31;
        state.slice110 = state.slice8 & state.slice110;
        state.slice110 = state.slice150 ^ state.slice110;
        state.slice120 = state.slice110 ^ state.slice120;
        // slice120 is accumulated into slice84. The next two steps combine it with slice5.
        state.slice84 = state.slice120 ^ state.slice84;
        state.slice120 = state.slice5 | state.slice84;
        state.slice110 = state.slice5 & (~ state.slice84);
        state.slice64 = state.slice64 & (~ state.slice1);
        state.slice64 = state.slice145 ^ state.slice64;
        // slice64, built from slice1 and slice145, is accumulated into slice58. slice58 then pairs
        // with slice34, slice42 and slice26.
        state.slice58 = state.slice64 ^ state.slice58;
        state.slice64 = state.slice42 & state.slice58;
        state.slice145 = state.slice34 ^ state.slice58;
        state.slice150 = state.slice42 & state.slice145;
        state.slice151 = state.slice34 & (~ state.slice58);
        // slice151 is slice34 AND NOT slice58, so slice164 is slice58 OR slice34, the same as
        // slice113 on the next line. With slice34 = 1100 and slice58 = 1010, both are 1110.
        state.slice164 = state.slice58 | state.slice151;
        state.slice113 = state.slice34 | state.slice58;
        state.slice91 = state.slice58 & (~ state.slice34);
        // slice91 is slice58 AND NOT slice34, so slice139 is slice58 AND slice34. With slice58 =
        // 1100 and slice34 = 1010, these are 0100 and 1000.
        state.slice139 = state.slice58 & (~ state.slice91);
        state.slice79 = state.slice50 & (~ state.slice91);
        state.slice116 = state.slice1 & (~ state.slice25);
        state.slice137 = state.slice116 & (~ state.slice33);
        state.slice137 = state.slice9 | state.slice137;
        state.slice137 = state.slice85 ^ state.slice137;
        state.slice133 = state.slice137 ^ state.slice133;
        // slice133, now including slice137 and earlier slice73 parts, is accumulated into slice40.
        // slice40 gates slice140, slice89, slice95 and slice93.
        state.slice40 = state.slice133 ^ state.slice40;
        state.slice140 = state.slice40 & (~ state.slice140);
        state.slice140 = state.slice136 ^ state.slice140;
        // slice15 is accumulated a second time, so the reads that follow see both contributions.
        state.slice15 = state.slice140 ^ state.slice15;
        state.slice140 = state.slice15 & (~ state.slice23);
        state.slice136 = state.slice31 | state.slice15;
        state.slice133 = state.slice15 & state.slice23;
        state.slice89 = state.slice40 & (~ state.slice89);
        state.slice89 = state.slice158 ^ state.slice89;
        state.slice89 = state.slice89 ^ state.slice1;
        state.slice158 = state.slice89 & state.slice115;
        state.slice95 = state.slice40 & (~ state.slice95);
        state.slice95 = state.slice107 ^ state.slice95;
        // slice37 is accumulated a second time. Later reads, for example alongside slice21, see
        // this value and not the earlier one.
        state.slice37 = state.slice95 ^ state.slice37;
        state.slice95 = state.slice37 & (~ state.slice5);
        state.slice107 = state.slice5 | state.slice37;
        state.slice93 = state.slice40 & state.slice93;
        state.slice93 = state.slice159 ^ state.slice93;
        // slice19 is accumulated a second time and then paired with slice27.
        state.slice19 = state.slice93 ^ state.slice19;
        state.slice93 = state.slice19 & (~ state.slice27);
        state.slice159 = state.slice27 | state.slice19;
        state.slice116 = state.slice33 & state.slice116;
        state.slice116 = state.slice127 ^ state.slice116;
        state.slice116 = state.slice9 | state.slice116;
        state.slice116 = state.slice73 ^ state.slice116;
        state.slice131 = state.slice116 ^ state.slice131;
        // slice131 and slice116, built from slice33, slice9 and slice63, are accumulated into
        // slice26. The long run that follows depends on slice26.
        state.slice26 = state.slice131 ^ state.slice26;
        state.slice131 = state.slice26 & (~ state.slice113);
        state.slice131 = state.slice42 & state.slice131;
        state.slice73 = state.slice26 & (~ state.slice58);
        state.slice73 = state.slice42 | state.slice73;
        state.slice113 = state.slice113 ^ state.slice26;
        state.slice131 = state.slice113 ^ state.slice131;
        state.slice127 = state.slice26 & state.slice34;
        state.slice127 = state.slice58 ^ state.slice127;
        state.slice127 = state.slice42 & state.slice127;
        state.slice137 = state.slice26 & (~ state.slice91);
        state.slice137 = state.slice151 ^ state.slice137;
        state.slice85 = state.slice42 & state.slice137;
        state.slice85 = state.slice139 ^ state.slice85;
        state.slice152 = state.slice26 & state.slice164;
        state.slice152 = state.slice34 ^ state.slice152;
        state.slice64 = state.slice152 ^ state.slice64;
        state.slice64 = state.slice50 & state.slice64;
        state.slice152 = state.slice135 | state.slice26;
        state.slice69 = state.slice2 | state.slice152;
        state.slice152 = state.slice2 | state.slice152;
        state.slice152 = state.slice26 ^ state.slice152;
        state.slice128 = state.slice26 & (~ state.slice34);
        state.slice128 = state.slice145 ^ state.slice128;
        state.slice114 = state.slice42 & state.slice128;
        state.slice128 = state.slice128 & (~ state.slice42);
        state.slice72 = state.slice26 & (~ state.slice139);
        state.slice72 = state.slice58 ^ state.slice72;
        state.slice94 = state.slice26 & state.slice135;
        state.slice123 = state.slice94 & (~ state.slice34);
        state.slice123 = state.slice118 ^ state.slice123;
        state.slice123 = state.slice123 & (~ state.slice105);
        state.slice125 = state.slice94 & (~ state.slice2);
        state.slice134 = state.slice94 ^ state.slice2;
        state.slice134 = state.slice134 | state.slice34;
        state.slice134 = state.slice94 ^ state.slice134;
        state.slice134 = state.slice105 | state.slice134;
        // Together with the next line this equals slice26 OR slice91. With slice26 = 1100 and
        // slice91 = 1010, the AND-NOT is 0100, and XOR with 1010 gives 1110.
        state.slice97 = state.slice26 & (~ state.slice91);
        state.slice97 = state.slice91 ^ state.slice97;
        state.slice97 = state.slice97 & (~ state.slice42);
        state.slice97 = state.slice137 ^ state.slice97;
        state.slice79 = state.slice97 ^ state.slice79;
        state.slice97 = state.slice135 ^ state.slice26;
        state.slice69 = state.slice97 ^ state.slice69;
        state.slice137 = state.slice34 & state.slice69;
        state.slice137 = state.slice105 | state.slice137;
        state.slice69 = state.slice34 & (~ state.slice69);
        state.slice86 = state.slice2 | state.slice97;
        state.slice48 = state.slice86 | state.slice34;
        state.slice48 = state.slice152 ^ state.slice48;
        state.slice134 = state.slice48 ^ state.slice134;
        state.slice134 = state.slice10 & state.slice134;
        state.slice86 = state.slice86 & (~ state.slice34);
        state.slice48 = state.slice26 & (~ state.slice135);
        state.slice96 = state.slice48 ^ state.slice96;
        state.slice96 = state.slice96 & (~ state.slice105);
        state.slice152 = state.slice48 ^ state.slice2;
        state.slice48 = state.slice26 & (~ state.slice48);
        state.slice48 = state.slice2 | state.slice48;
        state.slice48 = state.slice94 ^ state.slice48;
        state.slice48 = state.slice34 & (~ state.slice48);
        state.slice48 = state.slice97 ^ state.slice48;
        // Together with the next line this equals slice91 AND NOT slice26. With slice91 = 1100 and
        // slice26 = 1010, the AND is 1000, and XOR gives 0100.
        state.slice13 = state.slice26 & state.slice91;
        state.slice13 = state.slice91 ^ state.slice13;
        state.slice13 = state.slice42 & (~ state.slice13);
        state.slice13 = state.slice113 ^ state.slice13;
        state.slice64 = state.slice13 ^ state.slice64;
        state.slice13 = state.slice26 & (~ state.slice34);
        state.slice13 = state.slice58 ^ state.slice13;
        state.slice128 = state.slice13 ^ state.slice128;
        state.slice128 = state.slice50 & (~ state.slice128);
        state.slice113 = state.slice42 & (~ state.slice13);
        state.slice113 = state.slice72 ^ state.slice113;
        state.slice113 = state.slice50 & state.slice113;
        // Together with the next line this equals slice26 OR slice145. slice42 then masks the
        // complement of that value.
        state.slice72 = state.slice26 & (~ state.slice145);
        state.slice72 = state.slice145 ^ state.slice72;
        state.slice150 = state.slice72 ^ state.slice150;
        state.slice150 = state.slice50 & (~ state.slice150);
        state.slice150 = state.slice85 ^ state.slice150;
        state.slice150 = state.slice4 | state.slice150;
        state.slice72 = state.slice42 & (~ state.slice72);
        state.slice85 = state.slice26 & (~ state.slice151);
        state.slice85 = state.slice145 ^ state.slice85;
        state.slice85 = state.slice42 | state.slice85;
        state.slice85 = state.slice13 ^ state.slice85;
        state.slice113 = state.slice85 ^ state.slice113;
        state.slice150 = state.slice113 ^ state.slice150;
        // slice7 is accumulated a second time. The very next step, and slice68 no longer, reads
        // this value, so it must stay after the earlier slice7 uses.
        state.slice7 = state.slice150 ^ state.slice7;
        // slice136 held slice31 OR slice15 and is now restricted to lanes set in the new slice7.
        state.slice136 = state.slice7 & state.slice136;
        state.slice150 = state.slice26 & (~ state.slice34);
        state.slice150 = state.slice139 ^ state.slice150;
        state.slice139 = state.slice42 & (~ state.slice150);
        state.slice139 = state.slice150 ^ state.slice139;
        state.slice150 = state.slice26 & state.slice58;
        state.slice150 = state.slice145 ^ state.slice150;
        state.slice145 = state.slice42 & state.slice150;
        state.slice145 = state.slice34 ^ state.slice145;
        state.slice145 = state.slice50 & state.slice145;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice145 = state.slice4 | state.slice145;
        state.slice73 = state.slice150 ^ state.slice73;
        state.slice128 = state.slice73 ^ state.slice128;
        state.slice145 = state.slice128 ^ state.slice145;
        // slice145's chain through slice4 is accumulated into slice21. The following block pairs
        // slice21 with slice37, slice5 and slice84.
        state.slice21 = state.slice145 ^ state.slice21;
        // slice145 is slice37 AND NOT slice21, so slice128 becomes slice37 AND slice21. With
        // slice37 = 1100 and slice21 = 1010, these are 0100 and 1000.
        state.slice145 = state.slice37 & (~ state.slice21);
        state.slice128 = state.slice37 & (~ state.slice145);
        state.slice107 = state.slice145 ^ state.slice107;
        state.slice107 = state.slice107 & (~ state.slice84);
        state.slice107 = state.slice21 ^ state.slice107;
        state.slice73 = state.slice5 | state.slice145;
        state.slice73 = state.slice37 ^ state.slice73;
        state.slice73 = state.slice84 | state.slice73;
        state.slice150 = state.slice5 | state.slice145;
        state.slice127 = state.slice145 & (~ state.slice5);
        state.slice113 = state.slice21 & (~ state.slice37);
        state.slice85 = state.slice5 | state.slice113;
        state.slice13 = state.slice5 | state.slice113;
        state.slice13 = state.slice128 ^ state.slice13;
        state.slice128 = state.slice37 | state.slice113;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice85 = state.slice84 | state.slice85;
        state.slice128 = state.slice128 & (~ state.slice5);
        state.slice128 = state.slice21 ^ state.slice128;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice113 = state.slice113 & (~ state.slice5);
        state.slice113 = state.slice145 ^ state.slice113;
        state.slice110 = state.slice113 ^ state.slice110;
        state.slice113 = state.slice37 | state.slice21;
        state.slice95 = state.slice113 ^ state.slice95;
        state.slice113 = state.slice84 & (~ state.slice95);
        state.slice113 = state.slice21 ^ state.slice113;
        state.slice73 = state.slice95 ^ state.slice73;
        state.slice95 = state.slice21 ^ state.slice5;
        state.slice145 = state.slice95 | state.slice84;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice95 = state.slice95 | state.slice84;
        state.slice95 = state.slice13 ^ state.slice95;
        state.slice13 = state.slice21 ^ state.slice37;
        state.slice150 = state.slice13 ^ state.slice150;
        state.slice120 = state.slice150 ^ state.slice120;
        state.slice150 = state.slice26 & state.slice164;
        state.slice72 = state.slice150 ^ state.slice72;
        state.slice72 = state.slice50 & state.slice72;
        state.slice72 = state.slice131 ^ state.slice72;
        state.slice72 = state.slice72 & (~ state.slice4);
        state.slice72 = state.slice79 ^ state.slice72;
        // slice57 is accumulated a second time. The next lines rebuild masks from the new slice57
        // with slice41 and slice3.
        state.slice57 = state.slice72 ^ state.slice57;
        // slice72 and slice79 both get slice57 AND NOT slice41, and slice131, slice150 and
        // slice128 all get slice57 AND slice41. With slice57 = 1100 and slice41 = 1010, these are
        // 0100 and 1000.
        state.slice72 = state.slice57 & (~ state.slice41);
        state.slice79 = state.slice57 & (~ state.slice41);
        state.slice131 = state.slice57 & state.slice41;
        state.slice150 = state.slice57 & state.slice41;
        state.slice13 = state.slice57 & state.slice3;
        state.slice127 = state.slice41 ^ state.slice57;
        state.slice127 = state.slice3 & state.slice127;
        state.slice128 = state.slice57 & state.slice41;
        state.slice164 = state.slice26 & state.slice164;
        state.slice164 = state.slice151 ^ state.slice164;
        state.slice114 = state.slice164 ^ state.slice114;
        state.slice114 = state.slice50 & (~ state.slice114);
        state.slice114 = state.slice139 ^ state.slice114;
        state.slice114 = state.slice114 & (~ state.slice4);
        state.slice114 = state.slice64 ^ state.slice114;
        // slice114, gated by slice50 and slice4, is accumulated into slice47.
        state.slice47 = state.slice114 ^ state.slice47;
        // slice64 becomes slice135 OR slice26, because ORing slice26 back in restores the lanes
        // removed by the AND-NOT. With slice135 = 1010 and slice26 = 1100, slice114 is 0010 and
        // slice64 is 1110.
        state.slice114 = state.slice135 & (~ state.slice26);
        state.slice64 = state.slice114 | state.slice26;
        state.slice139 = state.slice64 & (~ state.slice2);
        state.slice139 = state.slice135 ^ state.slice139;
        state.slice86 = state.slice139 ^ state.slice86;
        state.slice137 = state.slice86 ^ state.slice137;
        state.slice134 = state.slice137 ^ state.slice134;
        // slice134, gated by slice10 and slice137, has slice25 XORed in. It is then paired with
        // slice115 in the next four steps.
        state.slice134 = state.slice134 ^ state.slice25;
        // slice137 and slice164 both get slice115 OR slice134, and slice86 and slice151 both get
        // slice134 AND NOT slice115.
        state.slice137 = state.slice115 | state.slice134;
        state.slice86 = state.slice134 & (~ state.slice115);
        state.slice164 = state.slice115 | state.slice134;
        state.slice151 = state.slice134 & (~ state.slice115);
        state.slice69 = state.slice139 ^ state.slice69;
        state.slice64 = state.slice64 & (~ state.slice2);
        state.slice64 = state.slice64 & (~ state.slice34);
        state.slice64 = state.slice125 ^ state.slice64;
        state.slice64 = state.slice10 & (~ state.slice64);
        state.slice141 = state.slice114 ^ state.slice141;
        state.slice141 = state.slice141 | state.slice34;
        state.slice141 = state.slice2 ^ state.slice141;
        state.slice141 = state.slice105 | state.slice141;
        state.slice125 = state.slice2 | state.slice114;
        state.slice125 = state.slice135 ^ state.slice125;
        state.slice91 = state.slice34 & state.slice125;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice91 = state.slice91 & (~ state.slice105);
        state.slice91 = state.slice48 ^ state.slice91;
        state.slice125 = state.slice125 & (~ state.slice34);
        state.slice125 = state.slice97 ^ state.slice125;
        state.slice141 = state.slice125 ^ state.slice141;
        // Together with the next line this equals slice114 AND slice2. The result is then masked
        // by slice34 and offset by slice118.
        state.slice125 = state.slice114 & (~ state.slice2);
        state.slice125 = state.slice114 ^ state.slice125;
        state.slice125 = state.slice34 & state.slice125;
        state.slice125 = state.slice118 ^ state.slice125;
        state.slice123 = state.slice125 ^ state.slice123;
        state.slice123 = state.slice10 & (~ state.slice123);
        state.slice123 = state.slice91 ^ state.slice123;
        // slice123, gated by slice10, is accumulated into slice39. The final group pairs it with
        // slice31.
        state.slice39 = state.slice123 ^ state.slice39;
        // slice123 and slice125 both get slice39 AND NOT slice31, and slice118 and slice48 both
        // get slice39 AND slice31. With slice39 = 1100 and slice31 = 1010, these are 0100 and
        // 1000.
        state.slice123 = state.slice39 & (~ state.slice31);
        state.slice91 = state.slice31 ^ state.slice39;
        state.slice125 = state.slice39 & (~ state.slice31);
        state.slice118 = state.slice39 & state.slice31;
        state.slice48 = state.slice39 & state.slice31;
        // The last assignment leaves slice67 as slice97 XOR (slice2 OR slice114). Like every other
        // slice, it stays in the shared state for the caller to read.
        state.slice67 = state.slice2 | state.slice114;
        state.slice67 = state.slice97 ^ state.slice67;
    }

    /**
     * Package-level way to create an instance. It delegates to the private constructor, so the new
     * transform works on the caller's CipherState object.
     */
    BitsliceRound(CipherState cipherState, byte b)
    {
        // Delegation stores only the state reference. No other field is set, so processBlock
        // depends entirely on the CipherState passed in.
        this(cipherState);
    }
}
